/*
 * Checks Refresh against a real folder: which files become rows, that a vanished file drops its
 * row, and that rows persist for a new window. FrameDriver.reset runs first so no rows remain from
 * another class.
 */
package GUI;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import Database.Database;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class RefreshTest {

    @TempDir
    Path folder;

    @BeforeEach
    void reset() throws Exception {
        FrameDriver.reset();
    }

    @Test
    void refreshListsTheMovieFilesOfTheFolderAndDropsTheGoneOnes() throws Exception {
        Files.createDirectories(folder.resolve("extra"));
        for (String file : new String[] {"Alien.mkv", "Heat.mp4", "extra/Up.avi", "notes.txt"}) {
            Files.createFile(folder.resolve(file));
        }
        Database.db().updateSettings(folder.toString(), null, "", "Light");
        Frame frame = FrameDriver.open();

        FrameDriver.click(frame, "Refresh");
        // Up comes from a subfolder and notes.txt is left out, so the scan goes into subfolders
        // and keeps only movie files; titles drop the extension.
        assertEquals(List.of("Alien", "Heat", "Up"), FrameDriver.rows(frame));
        FrameDriver.clickRow(frame, 0);
        assertEquals("Alien", FrameDriver.text(frame, "title"));
        assertNull(FrameDriver.text(frame, "year"));

        Files.delete(folder.resolve("Heat.mp4"));
        FrameDriver.click(frame, "Refresh");
        assertEquals(List.of("Alien", "Up"), FrameDriver.rows(frame));

        // A new window shows no rows until Refresh, which then reads the stored rows; Up keeps its
        // absolute path.
        Frame restarted = FrameDriver.open();
        assertEquals(List.of(), FrameDriver.rows(restarted));
        FrameDriver.click(restarted, "Refresh");
        assertEquals(List.of("Alien", "Up"), FrameDriver.rows(restarted));
        assertEquals(folder.resolve("extra/Up.avi").toString(), restarted.getMovies().getMovies().get(1).getDirectory());
    }

    @Test
    void refreshWithNoDirectorySetListsNothing() throws Exception {
        Frame frame = FrameDriver.open();

        // Directory is null after reset, so nothing is scanned.
        FrameDriver.click(frame, "Refresh");

        assertEquals(List.of(), FrameDriver.rows(frame));
    }
}
