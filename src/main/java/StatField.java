import java.awt.Dimension;
import java.awt.Font;
import java.awt.Label;

/**
 * Label of a fixed preferred size; kind 0, 1 and 2 align it left, centre
 * and right.
 */
public class StatField extends Label {
    private Dimension preferred;

    public StatField(String text, int width, int height, int kind) {
        super(text, kind);
        preferred = new Dimension(width, height);
    }

    public Dimension getPreferredSize() {
        return preferred;
    }

    public void applyFont(Font font) {
        setFont(font);
    }
}
