/**
 * One drawn character of a TextLine and the script state it is drawn in.
 */
public class TextRun {
    char ch;
    int script;

    public TextRun(char ch, int script) {
        this.ch = ch;
        this.script = script;
    }
}
