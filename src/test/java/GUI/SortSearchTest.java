/*
 * Drives the movie frame through Sort, Unsort, Refresh and search against three stored movies, and
 * checks the list order, the sort label and that the title, plot and poster shown always belong to
 * the selected movie. storeMovies runs before each test: it writes the movies and poster files,
 * then opens the frame and clicks Refresh.
 */
package GUI;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Database.Database;

import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenuItem;

import main.Movie;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SortSearchTest {

    Frame frame;

    /**
     * heat, Alien and Up stored in that order, each with its own plot. heat and Alien have
     * posters of their own widths.
     */
    @BeforeEach
    void storeMovies() throws Exception {
        FrameDriver.reset();
        new File("images").mkdirs();
        // Each row is title, IMDb id and poster width, and Up has no poster. Because heat is
        // lowercase, a case-sensitive sort would give Alien, Up, heat, so the expected Alien,
        // heat, Up shows that case is ignored.
        String[][] movies = {{"heat", "tt1", "40"}, {"Alien", "tt2", "30"}, {"Up", null, null}};
        for (String[] stored : movies) {
            Movie movie = new Movie(stored[0], "/movies/" + stored[0] + ".mkv");
            movie.setPlot("The plot of " + stored[0]);
            movie.setImdbID(stored[1]);
            if (stored[2] != null) {
                movie.setPoster("images/" + stored[0] + ".png");
                // Posters differ only in width, 40 or 30, which assertShown uses to tell which
                // movie's image is displayed.
                ImageIO.write(new BufferedImage(Integer.parseInt(stored[2]), 10, BufferedImage.TYPE_INT_RGB), "png", new File(movie.getPoster()));
            }
            // The insert takes only title and directory, so the plot, id and poster are stored by
            // the update.
            Database.db().insertMovie(movie.getTitle(), movie.getDirectory());
            Database.db().updateMovie(movie);
        }
        frame = FrameDriver.open();
        FrameDriver.click(frame, "Refresh");
    }

    @Test
    void sortListsByTitleAndEachRowShowsItsOwnMovieUntilUnsortOrRefresh() throws Exception {
        assertEquals(List.of("heat", "Alien", "Up"), FrameDriver.rows(frame));

        FrameDriver.click(frame, "Sort");

        assertEquals(List.of("Alien", "heat", "Up"), FrameDriver.rows(frame));
        assertEquals("Unsort", FrameDriver.text(frame, "sortLabel"));
        // Each sorted row must show its own movie, so row 0 shows Alien, not heat, which holds
        // index 0 in stored order.
        for (int row = 0; row < 3; row++) {
            FrameDriver.clickRow(frame, row);
            String title = FrameDriver.rows(frame).get(row);
            assertEquals(title, FrameDriver.text(frame, "title"));
            assertEquals("<html>The plot of " + title + "</html>", FrameDriver.text(frame, "plot"));
        }

        FrameDriver.click(frame, "Unsort");

        assertEquals(List.of("heat", "Alien", "Up"), FrameDriver.rows(frame));
        FrameDriver.clickRow(frame, 0);
        assertEquals("The plot of heat", FrameDriver.text(frame, "plot").replaceAll("</?html>", ""));

        FrameDriver.click(frame, "Sort");
        // Refresh after Sort must restore the stored order and the Sort label.
        FrameDriver.click(frame, "Refresh");

        assertEquals(List.of("heat", "Alien", "Up"), FrameDriver.rows(frame));
        assertEquals("Sort", FrameDriver.text(frame, "sortLabel"));
        FrameDriver.clickRow(frame, 1);
        assertEquals("Alien", FrameDriver.text(frame, "title"));
    }

    @Test
    void searchPopsUpTheMatchingTitlesAndSelectsOneWithItsPoster() throws Exception {
        FrameDriver.click(frame, "Sort");

        // Typing a matches heat and Alien but not Up, and the popup is expected in sorted order.
        FrameDriver.search(frame, "a", KeyEvent.VK_A);
        assertEquals(List.of("Alien", "heat"), FrameDriver.popupItems().stream().map(JMenuItem::getText).toList());

        // Enter selects the first popup entry, Alien: sorted row 0 with the 30-pixel poster.
        FrameDriver.search(frame, "a", KeyEvent.VK_ENTER);
        assertShown("Alien", 0, 30);

        FrameDriver.search(frame, "a", KeyEvent.VK_A);
        JMenuItem heat = FrameDriver.popupItems().get(1);
        // The lambda returns null because onEdt's callback must yield a value.
        FrameDriver.onEdt(() -> {
            heat.doClick();
            return null;
        });
        assertShown("heat", 1, 40);

        FrameDriver.search(frame, "zzz", KeyEvent.VK_Z);
        assertTrue(FrameDriver.popupItems().isEmpty());
    }

    /**
     * A panel filled from the wrong movie fails on the index, the title, the plot or the poster
     * width.
     */
    void assertShown(String title, int row, int posterWidth) throws Exception {
        assertEquals(row, ((JList<?>) FrameDriver.field(frame, "moviesList")).getSelectedIndex());
        assertEquals(title, FrameDriver.text(frame, "title"));
        assertEquals("<html>The plot of " + title + "</html>", FrameDriver.text(frame, "plot"));
        assertEquals(posterWidth, ((ImageIcon) ((JLabel) FrameDriver.field(frame, "imageLabel")).getIcon()).getIconWidth());
    }
}
