import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.util.StringTokenizer;
import java.util.Vector;

public class TextCanvas extends Canvas {

    Image buffer;
    Graphics bufferGraphics;
    Font font;

    // -1 left, -2 centre, -3 right
    private int align = -1;
    private Color textColor;
    private Color backgroundColor = Color.white;
    private int prevIndex;
    private Vector pending;
    private String text = "";
    private int yOffset = 0;
    int fontSize;
    private boolean wrap = false;
    private boolean debug = false;
    private boolean singleLine = false;
    public static int charWidth = 6;

    private static final String[] strings = {
            "", "", "", 
            "", "", ""
        };

    public TextCanvas(String text, int width, int height) {
        pending = new Vector();
        this.text = replaceNewlines(text, 0);
        prevIndex = -3;
        textColor = Color.black;
        backgroundColor = Color.white;
        setSize(width, height);
        yOffset = 0;
        align = -1;
        fontSize = 12;
        wrap = false;

    }

    public void setBounds(int x, int y, int width, int height) {
        super.setBounds(x, y, width, height);
        if ((width != 0) && (height != 0)) {
            buffer = createImage(width, height);

            if (buffer != null) {
                if (bufferGraphics != null) {
                    bufferGraphics.dispose();
                }
                bufferGraphics = buffer.getGraphics();
            }

            if (bufferGraphics != null) {
                render();
                repaint();
            }
        }
    }

    public void update(Graphics g) {
        paint(g);
    }

    public void paint(Graphics g) {
        if (buffer != null) {
            g.drawImage(buffer, 0, 0, this);
        }
    }

    public void render() {
        TextLine line;

        if (bufferGraphics == null) {
            return;
        }

        if (backgroundColor == null) {
            backgroundColor = Color.white;
        }

        bufferGraphics.setColor(backgroundColor);
        bufferGraphics.fillRect(0, 0, getSize().width, getSize().height);

        if (debug) {
            bufferGraphics.setColor(Color.red);
            bufferGraphics.drawRect(1, 1, getSize().width - 2, getSize().height - 2);
        }

        FontMetrics fm = prepareFont();
        bufferGraphics.setColor(textColor);

        if (wrap) {
            renderWrapped(fm);
            return;
        }

        Vector lines = new Vector();
        String builder = "";
        StringTokenizer st = new StringTokenizer(text, " ", false);
        int prv = -3;

        while (st.hasMoreTokens()) {
            String word = st.nextToken();

            if (word.equals(strings[1])) {
                line = new TextLine(builder, prv);
                lines.addElement(line);
                prv = line.getEndState();
                builder = "";
                continue;
            }

            if ((builder + word + " ").length() * charWidth >= getSize().width) {
                line = new TextLine(builder, prv);
                lines.addElement(line);
                prv = line.getEndState();
                builder = word + " ";
                continue;
            }

            builder = builder + word + " ";

        }

        if (!builder.equals("")) {
            lines.addElement(new TextLine(builder, prv));
        }

        int linecount = lines.size();
        int y;
        int lineheight = fm.getHeight();

        for (int lc = 0; lc < linecount; lc++) {
            TextRun[] run = ((TextLine) lines.elementAt(lc)).getRuns();

            int x = 1;
            int multicharwidth;

            if (align != -1) {

                multicharwidth = (charWidth * run.length);

                if (align == -2) {
                    x = (getSize().width - multicharwidth) / 2;
                }

                if (align == -3) {
                    x = getSize().width - multicharwidth;
                }

            }

            for (int c = 0; c < run.length; c++) {
                y = fm.getHeight() + (lc * Math.max(25, lineheight));
                Font prevfont = bufferGraphics.getFont();
                // -1 draws smaller and lower, -2 smaller and higher
                if (run[c].script == -1) {
                    bufferGraphics.setFont(new Font(prevfont.getName(), prevfont.getStyle(), prevfont.getSize() - 3));
                    y += fm.getMaxDescent();
                }
                if (run[c].script == -2) {
                    bufferGraphics.setFont(new Font(prevfont.getName(), prevfont.getStyle(), prevfont.getSize() - 3));
                    y -= ((fm.getAscent() / 2) - hyphenOffset(run[c].ch, fm));
                }
                bufferGraphics.drawString("" + run[c].ch, x, y + yOffset);
                x += charWidth;
                bufferGraphics.setFont(prevfont);
            }
        }

        repaint();
    }

    private void renderWrapped(FontMetrics fm) {
        if (debug) {
            System.out.println(strings[3] + text);
        }
        TextLine line;
        Vector lines = new Vector();
        int prv = -3;

        if (singleLine) {
            lines.addElement(new TextLine(text, prv));

        } else {
            StringTokenizer st = new StringTokenizer(text, strings[1]);

            while (st.hasMoreTokens()) {
                String word = st.nextToken();

                if (debug) {
                    System.out.println(strings[2] + word);
                }

                line = new TextLine(word, prv);
                lines.addElement(line);
                prv = line.getEndState();
            }
        }

        int linecount = lines.size();

        if (debug) {
            System.out.println(strings[4] + linecount);
        }

        int y;
        int lineheight = fm.getHeight();

        for (int lc = 0; lc < linecount; lc++) {
            int thisfontsize = fontSize;
            FontMetrics tfm = prepareFont();

            TextRun[] run = ((TextLine) lines.elementAt(lc)).getRuns();

            // a too wide second line is drawn with a smaller font
            if ((lc == 1) && (run.length * charWidth > getSize().width)) {
                if (fontSize == 16) {
                    setFontSize(12, false);
                    prepareFont();
                }

                if (fontSize == 20) {
                    setFontSize(16, false);

                    if (run.length * charWidth > getSize().width) {
                        setFontSize(12, false);
                    }

                }

                tfm = prepareFont();

            }

            int x = 1;
            int multicharwidth;

            if (align != -1) {

                multicharwidth = (charWidth * run.length);

                if (align == -2) {
                    x = (getSize().width - multicharwidth) / 2;
                }

                if (align == -3) {
                    x = getSize().width - multicharwidth;
                }

            }

            for (int c = 0; c < run.length; c++) {
                y = tfm.getHeight() + (lc * Math.max(25, lineheight));
                Font prevfont = bufferGraphics.getFont();
                if (run[c].script == -1) {
                    bufferGraphics.setFont(new Font(prevfont.getName(), prevfont.getStyle(), prevfont.getSize() - 3));
                    y += tfm.getMaxDescent();
                }
                if (run[c].script == -2) {
                    bufferGraphics.setFont(new Font(prevfont.getName(), prevfont.getStyle(), prevfont.getSize() - 3));
                    y -= ((tfm.getAscent() / 2) - hyphenOffset(run[c].ch, tfm));
                }
                bufferGraphics.drawString("" + run[c].ch, x, y + yOffset);
                x += charWidth;
                bufferGraphics.setFont(prevfont);
            }

            setFontSize(thisfontsize, false);
        }

        repaint();
    }

    private int hyphenOffset(char c, FontMetrics fm) {
        int hyphenWidth = 0;

        if (c == '-') {
            hyphenWidth = fm.getAscent() / 4;
        }

        if (CharUtil.needsOffset(c)) {
            hyphenWidth = 2;
        }

        return hyphenWidth;
    }

    private FontMetrics prepareFont() {

        charWidth = fontSize / 2;

        font = new Font(strings[0], Font.PLAIN, fontSize);

        bufferGraphics.setFont(font);

        return bufferGraphics.getFontMetrics();
    }

    public void setFontSize(int size, boolean doRender) {

        this.fontSize = size;
        charWidth = size / 2;

        if (doRender) {
            render();
        }

    }

    protected static String replaceNewlines(String text, int pos) {
        String buf = "";
        char c;

        for (int i = 0; i < text.length(); i++) {
            c = text.charAt(i);

            if (c == '\n') {
                buf += strings[5];
                pos++;
            } else {
                buf += c;
            }

        }

        return buf;
    }

}
