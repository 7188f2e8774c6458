import java.applet.Applet;
import java.awt.Button;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Frame showing tallied hits and attempts for a set of categories.
 */
public class TallyFrame extends Frame implements ActionListener {
    /**
     * Name of the group, to tally multiple rows under a common head.
     */
    protected String groupName = null;

    /**
     * Name of the alternate group, to tally multiple rows under a common head.
     */
    protected String altGroupName = null;

    /**
     * Names of the different things being tallied. If it is a group alternative,
     * these are the vertical categories.
     */
    protected String[] labels;

    /**
     * Counts of hits, one for each labeled thing possible.
     */
    protected int[] hits;

    /**
     * Counts of attempts, one for each labeled thing possible.
     */
    protected int[] attempts;

    /**
     * Counts of hits, one for each labeled thing possible, alternate group.
     */
    protected int[] altHits;

    /**
     * Counts of attempts, one for each labeled thing possible, alternate group.
     */
    protected int[] altAttempts;

    /**
     * Current sum total of hits so far.
     */
    protected int totalHits;

    /**
     * Current sum total of attempts so far.
     */
    protected int totalAttempts;

    /**
     * Current sum total of alternate group hits so far.
     */
    protected int altTotalHits;

    /**
     * Current sum total of alternate group attempts so far.
     */
    protected int altTotalAttempts;

    /**
     * The flag that tracks whether we should total the values up.
     */
    protected boolean showTotals = true;

    /**
     * The per row fields that display the labels for the different
     * possible things being tallied. The array index corresponds to the
     * thing being tallied.
     */
    protected StatField[] nameFields;

    /**
     * The per row fields that display the hits and attempts for the
     * different possible things being tallied. The array index corresponds to
     * the thing being tallied.
     */
    protected StatField[] hitFields;

    /**
     * The per row fields that display the hit tally as a percent (0-100) for
     * the different possible things being tallied. The array index corresponds
     * to the thing being tallied.
     */
    protected StatField[] percentFields;

    /**
     * The per row fields that display the labels for the different
     * possible things being tallied, in the alternate group.
     * The array index corresponds to the thing being tallied.
     */
    protected StatField[] altNameFields;

    /**
     * The per row fields that display the hits and attempts for the
     * different possible things being tallied, in the alternate group.
     * The array index corresponds to the thing being tallied.
     */
    protected StatField[] altHitFields;

    /**
     * The per row fields that display the hit tally as a percent (0-100) for
     * the different possible things being tallied, in the alternate group.
     * The array index corresponds to the thing being tallied.
     */
    protected StatField[] altPercentFields;

    /**
     * The single row field that displays the label for the total tally row.
     */
    protected StatField totalNameField;

    /**
     * The single row field that displays the total hits and attempts
     * for the different possible things being tallied.
     */
    protected StatField totalHitField;

    /**
     * The single row field that displays the total tally as a percent (0-100)
     * for the different possible things being tallied.
     */
    protected StatField totalPercentField;

    /**
     * The single row field that displays the label for the total tally row
     * of the alternate group.
     */
    protected StatField altTotalNameField;

    /**
     * The single row field that displays the total hits and attempts
     * of the alternate group.
     */
    protected StatField altTotalHitField;

    /**
     * The single row field that displays the total tally as a percent (0-100)
     * of the alternate group.
     */
    protected StatField altTotalPercentField;

    /**
     * The button that lets you reset the current tally.
     */
    protected Button resetButton;

    /**
     * The button that lets you close the frame. Only closes the frame when an
     * applet is set.
     */
    protected Button closeButton;

    /**
     * Flag that tracks whether we have set the font for any of the totals yet.
     */
    protected boolean fontApplied = false;

    /**
     * Flag noting if we are being used by an applet or by an application.
     */
    protected boolean hasApplet = false;

    /**
     * Applet that spawned us, if any.
     */
    public Applet applet;

    /**
     * Action listener passed to the constructor.
     */
    protected ActionListener listener;

    /**
     * Preferred width for the category name field.
     */
    int nameWidth = 200;

    /**
     * Width passed to the constructor.
     */
    int width = 200;

    /**
     * Height passed to the constructor.
     */
    int height = 200;

    /**
     * Common strings available to other classes.
     */
    public static final String[] commonStrings = {
            decodeString(toXorChars("")),
            decodeString(toXorChars("")),
            decodeString(toXorChars(""))
    };

    /**
     * Flag noting if we are actually creating groups or not.
     */
    boolean grouped = false;

    /**
     * Flag turning counting on and off. Defaults to counting.
     */
    protected boolean counting = true;

    private static final String[] texts = {decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")),
            decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")),
            decodeString(toXorChars("")), decodeString(toXorChars(""))};

    /**
     * Builds a tally frame.
     *
     * @param labels Labels for the different categories you will be
     *               incrementing.
     * @param title  Title bar name.
     */
    public TallyFrame(String[] labels, String title, boolean showTotals,
                      Applet applet, ActionListener listener) {
        this(null, null, labels, title, showTotals, applet, listener, 200, 200);
    }

    /**
     * Builds a tally frame.
     *
     * @param groupName    Title of the group.
     * @param altGroupName Title of the alternate group.
     * @param labels       Labels for the different categories you will be
     *                     incrementing.
     * @param title        Title bar name.
     * @param showTotals   Whether to show a totals row.
     * @param width        Stored width.
     * @param height       Stored height.
     */
    public TallyFrame(String groupName, String altGroupName, String[] labels,
                      String title, boolean showTotals, Applet applet,
                      ActionListener listener, int width, int height) {
        super();

        grouped = false;

        if (groupName != null) {
            grouped = true;
        }

        this.groupName = groupName;
        this.altGroupName = altGroupName;

        this.width = width;
        this.height = height;

        setTitle(title);
        this.labels = new String[labels.length];

        for (int i = 0; i < labels.length;
             i++) {
            this.labels[i] = labels[i];
        }

        this.showTotals = showTotals;

        hits = new int[labels.length];
        attempts = new int[labels.length];

        for (int i = 0; i < attempts.length; i++) {
            attempts[i] = 0;
        }

        totalHits = 0;
        totalAttempts = 0;

        if (grouped) {
            altHits = new int[labels.length];
            altAttempts = new int[labels.length];

            for (int i = 0; i < altAttempts.length; i++) {
                altAttempts[i] = 0;
            }

            altTotalHits = 0;
            altTotalAttempts = 0;
        }

        hasApplet = false;

        if (applet != null) {
            hasApplet = true;
            this.applet = applet;
        }

        if (listener != null) {
            this.listener = listener;
        }

        setResizable(true);
        nameWidth = 200;
        initLayout();
        addWindowListener(new CloseHandler(this));
    }

    /**
     * Increments all the counters because we saw something you actually
     * wanted to see.
     */
    public void recordHit() {
        if (!counting) {
            return;
        }

        for (int i = 0; i < hits.length; i++) {
            hits[i]++;
            attempts[i]++;
            totalHits++;
            totalAttempts++;

            if (grouped) {
                altHits[i]++;
                altAttempts[i]++;
                altTotalHits++;
                altTotalAttempts++;
            }
        }

        if (isShowing()) {
            updateDisplay();
        }
    }

    /**
     * Increments the attempt counters because we saw something you didn't
     * want to see.
     */
    public void recordMiss() {
        if (!counting) {
            return;
        }

        for (int i = 0; i < hits.length; i++) {
            attempts[i]++;
            totalAttempts++;

            if (grouped) {
                altAttempts[i]++;
                altTotalAttempts++;
            }
        }

        if (isShowing()) {
            updateDisplay();
        }
    }

    /**
     * Reset button clicked, or just called by some kind of auto-zeroing plan.
     * Fairly clean starting all the counts over from zeros.
     */
    public void reset() {
        for (int i = 0; i < hits.length;
             i++) {
            hits[i] = 0;
            attempts[i] = 0;

            if (grouped) {
                altHits[i] = 0;
                altAttempts[i] = 0;
            }
        }

        totalHits = 0;
        totalAttempts = 0;

        if (grouped) {
            altTotalHits = 0;
            altTotalAttempts = 0;
        }

        updateDisplay();
    }

    /**
     * Sync gui with the values in memory that have been changed via recordHit()
     * or recordMiss().
     */
    protected void updateDisplay() {
        int asPercent;

        for (int i = 0; i < labels.length; i++) {
            hitFields[i].setText(hits[i] + texts[9]
                    + attempts[i]);

            if (attempts[i] != 0) {
                asPercent = (int) Math.round((double) hits[i] / attempts[i] * 100.0);
            } else {
                asPercent = 0;
            }

            percentFields[i].setText(asPercent + "");

            if (grouped) {
                altHitFields[i].setText(altHits[i] + texts[9]
                        + altAttempts[i]);

                if (altAttempts[i] != 0) {
                    asPercent = (int) Math.round((double) altHits[i] / altAttempts[i] * 100.0);
                } else {
                    asPercent = 0;
                }

                altPercentFields[i].setText(asPercent + "");
            }
        }

        if (showTotals) {
            if (totalHitField != null) {
                totalHitField.setText(totalHits + texts[9]
                        + totalAttempts);
            }

            if (totalPercentField != null) {
                if (totalAttempts != 0) {
                    asPercent = (int) Math.round((double) totalHits / totalAttempts * 100.0);
                } else {
                    asPercent = 0;
                }

                totalPercentField.setText(asPercent + "");
            }

            if (grouped) {
                if (altTotalHitField != null) {
                    altTotalHitField.setText(altTotalHits + texts[9]
                            + altTotalAttempts);
                }

                if (altTotalPercentField != null) {
                    if (altTotalAttempts != 0) {
                        asPercent = (int) Math.round((double) altTotalHits / altTotalAttempts * 100.0);
                    } else {
                        asPercent = 0;
                    }

                    altTotalPercentField.setText(asPercent + "");
                }
            }
        }

        validate();
        pack();
    }

    /**
     * Creates the basic framework for the frame and sets labels.
     */
    protected void initLayout() {
        setLayout(new BorderSpec(texts[7]));

        nameFields = new StatField[labels.length];
        hitFields = new StatField[labels.length];
        percentFields = new StatField[labels.length];

        int rows = 0;

        if (grouped) {
            rows = buildGroupedRows();

            rows = buildAlternateRows(rows);
        } else {
            rows = buildRows();

        }

        resetButton = new Button(texts[12]);
        resetButton.addActionListener(this);

        Panel buttonPanel = new Panel(new FlowSpec(texts[7]));
        buttonPanel.add(texts[5], resetButton);

        closeButton = new Button(texts[11]);
        closeButton.addActionListener(this);
        buttonPanel.add(texts[5], closeButton);

        add(texts[5], buttonPanel);

        validate();

        pack();

    }

    /**
     * Builds up the category components. One row for each thing you might be
     * tallying, plus one more row for the total. Sets up some referenceable
     * fields for easy access when incrementing counts.
     */
    protected int buildRows() {
        int lines = 0;
        boolean doTotalsRow = (labels.length > 1) && showTotals;
        Panel countListPanel = new Panel(new AlignedGridLayout(labels.length, 3));

        // Build one row for each thing we might be recording.
        for (int i = 0; i < labels.length; i++) {
            nameFields[i] = new StatField(labels[i], nameWidth, 30, 0);
            hitFields[i] = new StatField(texts[2], 100 + 1, 30, 1);
            percentFields[i] = new StatField(texts[1], 50 + 1, 30, 1);
            countListPanel.add(texts[0],
                    nameFields[i]);
            countListPanel.add(texts[5],
                    hitFields[i]);
            countListPanel.add(texts[4],
                    percentFields[i]);
            lines++;
        }

        add(texts[6], countListPanel);

        // Build total row if requested.
        if (doTotalsRow) {
            add(texts[6],
                    new Separator());
            totalNameField = new StatField(texts[3], nameWidth, 30, 0);
            totalHitField = new StatField(texts[2], 100 + 1, 30, 1);
            totalPercentField = new StatField(texts[1], 50 + 1, 30, 1);

            lines++;

            Panel totalRow = new Panel(new AlignedGridLayout(1, 3));
            totalRow.add(texts[0],
                    totalNameField);
            totalRow.add(texts[5],
                    totalHitField);
            totalRow.add(texts[4],
                    totalPercentField);
            add(texts[6], totalRow);

            lines++;
        }

        return lines;
    }

    /**
     * Builds up the category components for the first group. One row for each
     * thing you might be tallying, plus one more row for the total. Sets up
     * some referenceable fields for easy access when incrementing counts.
     */
    protected int buildGroupedRows() {
        int lines = 0;

        StatField nameLabel = new StatField(groupName, 20 + nameWidth + 100 + 1 + 50 + 1, 30, 0);
        add(texts[0], nameLabel);

        altNameFields = new StatField[labels.length];
        altHitFields = new StatField[labels.length];
        altPercentFields = new StatField[labels.length];

        Panel altCountListPanel = new Panel(new AlignedGridLayout(labels.length, 4));

        // Build one row for each thing we might be recording.
        for (int i = 0; i < labels.length; i++) {
            altNameFields[i] = new StatField(labels[i], nameWidth, 30, 0);
            altHitFields[i] = new StatField(texts[2], 100 + 1, 30, 1);
            altPercentFields[i] = new StatField(texts[1], 50 + 1, 30, 1);

            altCountListPanel.add(texts[0],
                    new StatField("", 20, 30, 2));
            altCountListPanel.add(texts[0],
                    altNameFields[i]);
            altCountListPanel.add(texts[5],
                    altHitFields[i]);
            altCountListPanel.add(texts[4],
                    altPercentFields[i]);
            lines++;
        }

        add(texts[6], altCountListPanel);

        // Build total row if requested.
        if ((labels.length > 1) && showTotals) {
            add(texts[6],
                    new Separator());

            altTotalNameField = new StatField(texts[8], 20 + nameWidth, 30, 0);
            altTotalHitField = new StatField(texts[2], 100 + 1, 30, 1);
            altTotalPercentField = new StatField(texts[1], 50 + 1, 30, 1);

            lines++;

            Panel altTotalRow = new Panel(new FlowSpec(texts[7]));
            altTotalRow.add(texts[0],
                    altTotalNameField);
            altTotalRow.add(texts[5],
                    altTotalHitField);
            altTotalRow.add(texts[4],
                    altTotalPercentField);

            add(texts[6], altTotalRow);
        }

        return 2 + lines;
    }

    /**
     * Builds up the category components for the second group. One row for each
     * thing you might be tallying, plus one more row for the total. Sets up
     * some referenceable fields for easy access when incrementing counts.
     */
    protected int buildAlternateRows(int lines) {
        StatField nameLabel = new StatField(altGroupName, 20 + nameWidth + 100 + 1 + 50 + 1, 30, 0);
        add(texts[0], nameLabel);

        nameFields = new StatField[labels.length];
        hitFields = new StatField[labels.length];
        percentFields = new StatField[labels.length];

        Panel countListPanel = new Panel(new AlignedGridLayout(labels.length, 4));

        // Build one row for each thing we might be recording.
        for (int i = 0; i < labels.length; i++) {
            nameFields[i] = new StatField(labels[i], nameWidth, 30, 0);
            hitFields[i] = new StatField(texts[2], 100 + 1, 30, 1);
            percentFields[i] = new StatField(texts[1], 50 + 1, 30, 1);

            countListPanel.add(texts[0],
                    new StatField("", 20, 30, 2));
            countListPanel.add(texts[0],
                    nameFields[i]);
            countListPanel.add(texts[5],
                    hitFields[i]);
            countListPanel.add(texts[4],
                    percentFields[i]);
            lines++;
        }
        add(texts[6], countListPanel);

        // Build total row if requested.
        if ((labels.length > 1) && showTotals) {
            add(texts[6],
                    new Separator());
            totalNameField = new StatField(texts[8], 20 + nameWidth, 30, 0);
            totalHitField = new StatField(texts[2], 100 + 1, 30, 1);
            totalPercentField = new StatField(texts[1], 50 + 1, 30, 1);

            lines++;

            Panel totalRow = new Panel(new FlowSpec(texts[7]));
            totalRow.add(texts[0],
                    totalNameField);
            totalRow.add(texts[5],
                    totalHitField);
            totalRow.add(texts[4],
                    totalPercentField);

            add(texts[6], totalRow);
        }

        return lines + 2;
    }

    /**
     * For the record keeper, the action here is either reset the tally (via
     * {@link #reset() reset}) or close the window (via {@link #setVisible(boolean)
     * setVisible}).
     */
    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == resetButton) {
            reset();
        } else if (e.getSource() == closeButton && applet != null) {
            setVisible(false);
        }
    }

    /**
     * Hides the frame first if it is already up, applies the bold totals font
     * once, then shows or hides and refreshes the display.
     */
    public void setVisible(boolean isVisible) {
        if (isVisible && (isShowing() || isVisible())) {
            setVisible(false);
        }
        if (!fontApplied && totalNameField != null) {
            Font totalFont = new Font(texts[10], Font.BOLD, 12);
            totalNameField.applyFont(totalFont);
            totalHitField.applyFont(totalFont);
            totalPercentField.applyFont(totalFont);
            if (grouped && altTotalNameField != null) {
                altTotalNameField.applyFont(totalFont);
                altTotalHitField.applyFont(totalFont);
                altTotalPercentField.applyFont(totalFont);
            }
            fontApplied = true;
        }
        super.setVisible(isVisible);
        validate();
        pack();
        updateDisplay();
    }

    /**
     * Returns whether counting is on.
     */
    public boolean isCounting() {
        return counting;
    }

    /**
     * Turns counting on or off.
     *
     * @param counting True to count hits and misses.
     */
    public void setCounting(boolean counting) {
        this.counting = counting;
    }

    private static char[] toXorChars(String text) {
        char[] chars = text.toCharArray();
        if (chars.length == 1) {
            chars[0] ^= 0x12;
        }
        return chars;
    }

    private static String decodeString(char[] encoded) {
        for (int i = 0; i < encoded.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 13;
                    break;
                case 1:
                    key = 69;
                    break;
                case 2:
                    key = 5;
                    break;
                case 3:
                    key = 94;
                    break;
                default:
                    key = 18;
                    break;
            }
            encoded[i] = (char) (encoded[i] ^ key);
        }
        return new String(encoded).intern();
    }

}
