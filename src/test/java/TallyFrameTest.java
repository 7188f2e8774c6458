/*
 * Tests TallyFrame counting, reset, the counting switch, closing and fonts; each test opens a
 * frame through open() with three hits and one miss, and the AfterEach disposes it.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.applet.Applet;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

public class TallyFrameTest {
    TallyFrame frame;
    /**
     * Source of the last close event the listener received; it stays null until the listener runs.
     */
    Object closedBy;

    @AfterEach
    void dispose() {
        frame.dispose();
    }

    void open(boolean grouped) {
        // The grouped constructor also creates the alt fields that the grouped test reads.
        frame = grouped
                ? new TallyFrame("", "", new String[] { "a", "b" }, "", true, null, e -> closedBy = e.getSource(), 200, 200)
                : new TallyFrame(new String[] { "a", "b" }, "", true, null, e -> closedBy = e.getSource());
        frame.setVisible(true);
        for (int i = 0; i < 3; i++) frame.recordHit();
        frame.recordMiss();
    }

    void press(java.awt.Button button) {
        button.dispatchEvent(new ActionEvent(button, ActionEvent.ACTION_PERFORMED, ""));
    }

    @Test
    void plainFrameCountsEveryRowAndTotals() {
        open(false);
        for (int i = 0; i < 2; i++) {
            assertEquals("34", frame.hitFields[i].getText());
            // Three hits and one miss give a percent field of 75 in each row.
            assertEquals("75", frame.percentFields[i].getText());
        }
        assertEquals("68", frame.totalHitField.getText());
        assertEquals("75", frame.totalPercentField.getText());
        assertTrue(frame.totalNameField.getFont().isBold());
    }

    @Test
    void groupedFrameCountsBothGroups() {
        open(true);
        assertEquals("34", frame.hitFields[1].getText());
        assertEquals("34", frame.altHitFields[1].getText());
        assertEquals("75", frame.altPercentFields[0].getText());
        assertEquals("68", frame.totalHitField.getText());
        assertEquals("68", frame.altTotalHitField.getText());
        assertEquals("75", frame.altTotalPercentField.getText());
        assertTrue(frame.altTotalNameField.getFont().isBold());
    }

    @Test
    void resetAndCountingSwitch() {
        open(false);
        // After reset, both the row and total hit fields are expected to show "00".
        press(frame.resetButton);
        assertEquals("00", frame.hitFields[0].getText());
        assertEquals("00", frame.totalHitField.getText());
        // While counting is off, hits and misses leave the fields untouched; one hit after
        // switching it back on gives "11".
        frame.setCounting(false);
        frame.recordHit();
        frame.recordMiss();
        assertEquals("00", frame.hitFields[0].getText());
        frame.setCounting(true);
        frame.recordHit();
        assertEquals("11", frame.hitFields[0].getText());
    }

    @Test
    void closeButtonNeedsAnAppletAndWindowCloseTellsTheListener() {
        open(false);
        press(frame.closeButton);
        // Without an applet set, the close button does nothing.
        assertTrue(frame.isVisible());
        frame.applet = new Applet();
        press(frame.closeButton);
        assertFalse(frame.isVisible());
        // Hiding the frame through the close button does not call the listener.
        assertNull(closedBy);
        frame.setVisible(true);
        frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING));
        assertFalse(frame.isVisible());
        // Closing the window hides the frame and reports it as the event source, as CloseHandler
        // does.
        assertSame(frame, closedBy);
    }

    @Test
    void boldFontIsAppliedOnce() {
        open(false);
        Font own = new Font("Dialog", Font.PLAIN, 9);
        frame.totalHitField.setFont(own);
        frame.setVisible(true);
        // Showing the frame again must not replace a font set in between, so the bold font is
        // applied only once.
        assertSame(own, frame.totalHitField.getFont());
    }
}
