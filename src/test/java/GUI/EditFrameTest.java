/*
 * Checks that saving in the edit window writes the new year and plot both to the main window's
 * info labels and to the table, for the unsorted and the sorted list. Each test starts from two
 * stored rows, Heat then Alien, with years and plots set before the window opens.
 */
package GUI;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import Database.Database;

import java.util.List;

import javax.swing.JTextField;

import main.Movie;
import main.MovieCollection;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class EditFrameTest {

    Frame frame;

    @BeforeEach
    void storeMovies() throws Exception {
        FrameDriver.reset();
        for (String title : new String[] {"Heat", "Alien"}) {
            Movie movie = new Movie(title, "/movies/" + title + ".mkv");
            // The year is "19" plus the title's length, so Heat gets "194" and Alien "195"; the
            // tests use this to tell which movie the edit window shows.
            movie.setYear("19" + title.length());
            movie.setPlot("The plot of " + title);
            Database.db().insertMovie(title, movie.getDirectory());
            Database.db().updateMovie(movie);
        }
        frame = FrameDriver.open();
        FrameDriver.click(frame, "Refresh");
    }

    /**
     * Selects the row, opens the edit window, checks that it shows the movie's year, then saves a
     * new year and plot.
     */
    void edit(int row, String oldYear) throws Exception {
        FrameDriver.clickRow(frame, row);
        FrameDriver.click(frame, "Edit");
        EditFrame editFrame = FrameDriver.showing(EditFrame.class);
        JTextField year = FrameDriver.field(editFrame, "yearField");
        JTextField plot = FrameDriver.field(editFrame, "plotField");
        assertEquals(oldYear, year.getText());
        // Text fields are changed on the event thread, as Swing components must be.
        FrameDriver.onEdt(() -> {
            year.setText("2001");
            plot.setText("A new plot");
            return null;
        });
        FrameDriver.click(editFrame, "Save");
        // The window is no longer displayable once Save has disposed it.
        assertFalse(editFrame.isDisplayable());
    }

    @Test
    void savedDetailsAreShownAndStored() throws Exception {
        edit(1, "195");

        assertEquals(List.of("Heat", "Alien"), FrameDriver.rows(frame));
        FrameDriver.clickRow(frame, 1);
        assertEquals("2001", FrameDriver.text(frame, "year"));
        assertEquals("<html>A new plot</html>", FrameDriver.text(frame, "plot"));
        MovieCollection stored = new MovieCollection();
        stored.load();
        assertEquals("2001", stored.getMovies().get(1).getYear());
        assertEquals("194", stored.getMovies().get(0).getYear());
    }

    @Test
    void savingWhileSortedKeepsTheSortedList() throws Exception {
        // After sorting, Alien is row 0 and Heat row 1, so editing row 1 must open Heat with year
        // 194 and leave the list sorted.
        FrameDriver.click(frame, "Sort");

        edit(1, "194");

        assertEquals(List.of("Alien", "Heat"), FrameDriver.rows(frame));
        FrameDriver.clickRow(frame, 1);
        assertEquals("Heat", FrameDriver.text(frame, "title"));
        assertEquals("2001", FrameDriver.text(frame, "year"));
        assertEquals("<html>A new plot</html>", FrameDriver.text(frame, "plot"));
    }
}
