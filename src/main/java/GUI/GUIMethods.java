/*
 * Windows call setupFrame after building their components; it sizes the window and reads the
 * theme, and paint then walks the component tree and colours each component by the tag it was
 * given with setName. The tags set in the windows and the cases in paint must match exactly: an
 * unknown or missing tag leaves that component's colours alone, while its children are still
 * visited. Buttons built here carry those tags themselves, so they are painted the same way. The
 * remaining helpers do not touch the theme.
 */
package GUI;

import Database.Database;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.function.Supplier;
import java.util.logging.Logger;

import javax.swing.GroupLayout;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.SwingConstants;

//methods shared by the windows
public class GUIMethods {

    /**
     * The window is sized, titled, centred on the screen and painted in the Theme setting, which
     * is returned. If the setting cannot be read the Light theme is used. A window whose contents
     * need more room than size gets that room, so that none of them is cut off.
     */
    public static Theme setupFrame(JFrame frame, Dimension size, String title) {
        // Each dimension takes the larger value: size 620×260 with a minimum of 600×300 gives
        // 620×300.
        Dimension minimum = frame.getMinimumSize();
        frame.setSize(Math.max(size.width, minimum.width), Math.max(size.height, minimum.height));
        frame.setTitle(title);
        frame.setLocationRelativeTo(null);

        Theme theme = Theme.Light;
        try {
            // get(0) reads the single Settings row; the stored text must be a Theme constant name
            // such as Light or Dark.
            theme = Theme.valueOf((String) Database.db().SELECT("Settings", "Theme").get(0));
        } catch (SQLException ex) {
            Logger.getLogger(GUIMethods.class.getName()).log(Level.SEVERE, null, ex);
        }
        paint(frame, theme);
        return theme;
    }

    /**
     * Every component of the window is coloured by the name it was given with setName.
     */
    public static void paint(JFrame frame, Theme theme) {
        // The content pane is not in its own getComponents list, so its background is set here
        // before the walk.
        frame.getContentPane().setBackground(theme.getBackground());
        paint(frame.getContentPane(), theme);
    }

    private static void paint(Container container, Theme theme) {
        for (Component component : container.getComponents()) {
            // Untagged components get the empty string because a switch on a null String throws;
            // they fall to default.
            String name = component.getName() == null ? "" : component.getName();
            switch (name) {
                case "toolbar":
                    component.setBackground(theme.getToolbar());
                    break;
                case "button":
                    component.setBackground(theme.getButton());
                    break;
                case "buttonLabel":
                    component.setForeground(theme.getButtonLabel());
                    break;
                case "background":
                    component.setBackground(theme.getBackground());
                    break;
                case "background2":
                    component.setBackground(theme.getBackground2());
                    break;
                case "label":
                    component.setForeground(theme.getLabel());
                    break;
                case "textbox":
                    component.setBackground(theme.getTextBox());
                    component.setForeground(theme.getTextBoxForeground());
                    break;
                case "list":
                    component.setBackground(theme.getList());
                    component.setForeground(theme.getListForeground());
                    ((JList<?>) component).setSelectionForeground(theme.getListForeground());
                    break;
                case "tabpane":
                    component.setBackground(theme.getTabPane());
                    break;
                default:
                    break;
            }
            // Recursion reaches components nested in panels and scroll panes; a tagged component
            // is coloured first, then its children.
            if (component instanceof Container) {
                paint((Container) component, theme);
            }
        }
    }

    /**
     * A button like the main window's: a "button" panel around a centred "buttonLabel". The theme
     * is asked for on every enter and exit, so the hover colours follow a new theme.
     */
    public static RoundedPanel button(String text, Supplier<Theme> theme, Runnable action) {
        RoundedPanel button = new RoundedPanel();
        JLabel label = new JLabel(text, SwingConstants.CENTER);
        button.setCursor(new Cursor(Cursor.HAND_CURSOR));
        button.setName("button"); // NOI18N
        label.setName("buttonLabel"); // NOI18N
        button.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                // mouseClicked fires only when press and release come without movement between
                // them, so dragging off the button does not run the action.
                action.run();
            }
            @Override
            public void mouseEntered(MouseEvent evt) {
                button.setBackground(theme.get().getButtonHover());
            }
            @Override
            public void mouseExited(MouseEvent evt) {
                button.setBackground(theme.get().getButton());
            }
        });

        GroupLayout buttonLayout = new GroupLayout(button);
        button.setLayout(buttonLayout);
        // The label fills the panel in both directions, starting at 75×25.
        buttonLayout.setHorizontalGroup(
            buttonLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(label, GroupLayout.DEFAULT_SIZE, 75, Short.MAX_VALUE)
        );
        buttonLayout.setVerticalGroup(
            buttonLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(label, GroupLayout.DEFAULT_SIZE, 25, Short.MAX_VALUE)
        );
        return button;
    }

    public static void dialogError(String message) {
        JOptionPane.showMessageDialog(null, message, "Error", JOptionPane.ERROR_MESSAGE);
    }

    public static void dialog(String heading, String message, String title) {
        // The heading is the first line of the message box and the message follows below it.
        JOptionPane.showMessageDialog(null, heading + "\n" + message, title, JOptionPane.INFORMATION_MESSAGE);
    }

    /**
     * The text is returned as HTML for a JLabel, broken at spaces into the given number of lines
     * of about equal length. A line is broken before the word whose middle falls past that line's
     * share of the text.
     */
    public static String breakString(String text, int lines) {
        // Example: "the quick brown fox jumps" is 25 characters, so with 2 lines share is 12.5. At
        // "brown", 10 + 2.5 is not greater than 12.5, so a space is added; at "fox", 16 + 1.5 =
        // 17.5 is, so a break is added, giving "<html>the quick brown<br>fox jumps</html>".
        double share = (double) text.length() / lines;
        StringBuilder html = new StringBuilder("<html>");
        int position = 0;
        int breaks = 0;
        for (String word : text.split(" ")) {
            // breaks < lines - 1 caps the result at the requested number of lines, so with lines
            // of 1 it never breaks.
            if (position > 0 && breaks < lines - 1 && position + word.length() / 2.0 > (breaks + 1) * share) {
                html.append("<br>");
                breaks++;
            } else if (position > 0) {
                html.append(' ');
            }
            html.append(word);
            // The +1 counts the space that split removed.
            position += word.length() + 1;
        }
        return html.append("</html>").toString();
    }

    /**
     * The image is scaled to width × height into an RGB image, which can be written as JPEG.
     */
    public static BufferedImage resizeImage(BufferedImage image, int width, int height) {
        // With no alpha channel, transparent parts of the source show the new image's initial
        // black.
        BufferedImage resized = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g2 = resized.createGraphics();
        // Bilinear interpolation smooths the scaling; the aspect ratio is not kept, and the image
        // is stretched to exactly width × height.
        g2.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g2.drawImage(image, 0, 0, width, height, null);
        g2.dispose();
        return resized;
    }
}
