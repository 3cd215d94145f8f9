/*
 * Checks the two static helpers in GUIMethods: plot text broken into HTML lines, and image
 * resizing.
 */
package GUI;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;

class GUIMethodsTest {

    @Test
    void breakStringMakesTheAskedNumberOfLinesOfAboutEqualLength() {
        assertEquals("<html>A short plot</html>", GUIMethods.breakString("A short plot", 1));

        String plot = "A computer hacker learns about the true nature of his reality and his role in the war against its controllers today.";
        String html = GUIMethods.breakString(plot, 3);

        String[] lines = html.substring("<html>".length(), html.length() - "</html>".length()).split("<br>");
        assertEquals(3, lines.length);
        // Joining the lines with spaces gives back the plot, so breaks fall only where a space
        // was; the plot is 116 characters, so each of the three lines must be 30 to 46 long.
        assertEquals(plot, String.join(" ", lines));
        for (String line : lines) {
            assertTrue(Math.abs(line.length() - plot.length() / 3) <= 8, line);
        }
    }

    @Test
    void resizeImageGivesAnRgbImageOfTheSizeThatJpegTakes() throws Exception {
        BufferedImage resized = GUIMethods.resizeImage(new BufferedImage(10, 10, BufferedImage.TYPE_INT_ARGB), 342, 513);

        assertEquals(342, resized.getWidth());
        assertEquals(513, resized.getHeight());
        // ImageIO.write returns false when no JPEG writer takes the image, as with an alpha
        // channel, so true shows the ARGB input came back without one.
        assertTrue(ImageIO.write(resized, "jpg", new ByteArrayOutputStream()));
    }
}
