/*
 * Vertical stacking LayoutManager: components keep their preferred heights, take the full inner
 * width and stack from the top inset in container order; the spec string and constraint names are
 * ignored.
 */
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

/**
 * Lays the components out top to bottom in the order they were added, each
 * at its preferred height and the container's full width. Any constraint
 * name is accepted.
 */
public class BorderSpec implements LayoutManager {

    public BorderSpec(String spec) {
    }

    public void addLayoutComponent(String name, Component comp) {
    }

    public void removeLayoutComponent(Component comp) {
    }

    /**
     * Widest preferred width by the sum of preferred heights, plus insets; for example, components
     * of 100x20 and 80x30 with zero insets give 100x50.
     */
    public Dimension preferredLayoutSize(Container parent) {
        Insets insets = parent.getInsets();
        int width = 0, height = 0;

        for (int i = 0; i < parent.getComponentCount(); i++) {
            Dimension size = parent.getComponent(i).getPreferredSize();
            width = Math.max(width, size.width);
            height += size.height;
        }

        return new Dimension(insets.left + insets.right + width,
                insets.top + insets.bottom + height);
    }

    /**
     * Minimum equals preferred, so there is no smaller size to fall back to.
     */
    public Dimension minimumLayoutSize(Container parent) {
        return preferredLayoutSize(parent);
    }

    public void layoutContainer(Container parent) {
        Insets insets = parent.getInsets();
        int width = parent.getSize().width - insets.left - insets.right;
        int y = insets.top;

        for (int i = 0; i < parent.getComponentCount(); i++) {
            Component c = parent.getComponent(i);
            // Heights are never shrunk to fit, so in a container shorter than the sum the last
            // components land past its bottom edge.
            int height = c.getPreferredSize().height;
            c.setBounds(insets.left, y, width, height);
            y += height;
        }
    }
}
