/*
 * Canvas preferring a height of 2 that draws a one-pixel line across its top edge.
 */
import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.Graphics;

/**
 * Thin horizontal rule.
 */
public class Separator extends Canvas {
    public Dimension getPreferredSize() {
        return new Dimension(1, 2);
    }

    public void paint(Graphics g) {
        g.drawLine(0, 0, getSize().width, 0);
    }
}
