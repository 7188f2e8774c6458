import java.util.Vector;

/**
 * A line of text split into one TextRun per drawn character. The markers
 * '^' (superscript, -2) and '_' (subscript, -1) switch the script state on
 * and off and are not drawn; -3 is normal. The state carries over from the
 * previous line.
 */
public class TextLine {
    private TextRun[] runs;
    private int endState;

    public TextLine(String text, int prevState) {
        Vector list = new Vector();
        int state = prevState;

        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);

            if (c == '^') {
                state = (state == -2) ? -3 : -2;
            } else if (c == '_') {
                state = (state == -1) ? -3 : -1;
            } else {
                list.addElement(new TextRun(c, state));
            }
        }

        runs = new TextRun[list.size()];
        list.copyInto(runs);
        endState = state;
    }

    public TextRun[] getRuns() {
        return runs;
    }

    public int getEndState() {
        return endState;
    }
}
