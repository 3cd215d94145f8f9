/*
 * Whatever background colour the theme sets is what fills the rounded shape.
 */
package GUI;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.JPanel;

//a panel whose background is painted as a rounded rectangle
public class RoundedPanel extends JPanel {

    private static final int ARC = 15;

    public RoundedPanel() {
        // Not opaque, so Swing does not fill the square corners and the parent shows through
        // outside the arc.
        setOpaque(false);
    }

    @Override
    protected void paintComponent(Graphics g) {
        Graphics2D g2 = (Graphics2D) g.create();
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g2.setColor(getBackground());
        // The minus one keeps the right and bottom edges inside the component's bounds.
        g2.fillRoundRect(0, 0, getWidth() - 1, getHeight() - 1, ARC, ARC);
        g2.dispose();
    }
}
