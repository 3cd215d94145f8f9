/*
 * Checks what a first start produces: the database file, its single Settings row, the toolbar
 * buttons, tabs and Light theme, and the error shown when Edit is pressed with no movie selected.
 */
package GUI;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Database.Database;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class FrameTest {

    @BeforeAll
    static void startWithNoDatabase() throws Exception {
        // Deleted once before this class runs, so whichever test opens a window first makes the
        // Frame create the database afresh.
        Files.deleteIfExists(Path.of("movies.db"));
    }

    @Test
    void startsOnANewDatabaseWithTheToolbarListAndInfoTabInTheLightTheme() throws Exception {
        Frame frame = FrameDriver.open();

        assertTrue(Files.exists(Path.of("movies.db")));
        Database db = Database.db();
        assertEquals(Arrays.asList(null, null, "", "Light"), Arrays.asList(db.SELECT("Settings", "Directory").get(0),
                db.SELECT("Settings", "Media_Player").get(0), db.SELECT("Settings", "API_Key").get(0), db.SELECT("Settings", "Theme").get(0)));
        // A single Settings row, so the values above come from the only one.
        assertEquals(1, db.SELECT("Settings", "Theme").size());

        for (String button : new String[] {"Refresh", "Scrape", "Sort", "Edit", "Settings", "Play"}) {
            assertNotNull(FrameDriver.label(frame, button), button);
        }
        assertEquals("Movies", ((JTabbedPane) FrameDriver.field(frame, "listTabPane")).getTitleAt(0));
        assertEquals("Info", frame.getInfoTabPane().getTitleAt(0));
        assertEquals(Theme.Light, frame.getTheme());
        assertEquals(Theme.Light.getToolbar(), ((JPanel) FrameDriver.field(frame, "toolbarPanel")).getBackground());
        // At least 1280 pixels wide and already on screen once open returns.
        assertTrue(frame.getWidth() >= 1280 && frame.isShowing());
    }

    @Test
    void editWithNothingSelectedShowsTheErrorAndOpensNoWindow() throws Exception {
        Frame frame = FrameDriver.open();

        // clickLater, because the error dialog is modal and a waiting click would not return until
        // it closed.
        FrameDriver.clickLater(frame, "Edit");

        assertEquals("No movie selected for editing", FrameDriver.closeDialog());
        assertNull(FrameDriver.showing(EditFrame.class));
    }
}
