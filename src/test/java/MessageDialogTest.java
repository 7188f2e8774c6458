/*
 * Tests MessageDialog drawing and closing, MessageDialog.frameOf, TextLine script parsing and
 * TextCanvas.replaceNewlines; the dialog test counts close callbacks in a field.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Frame;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import org.junit.jupiter.api.Test;

public class MessageDialogTest {
    int closes;

    @Test
    void dialogShowsTextAndClosesOnOkAndWindowClose() {
        Frame owner = new Frame();
        MessageDialog dialog = new MessageDialog(owner, "", "x^2^ + y\nH_2_O");
        dialog.closeListener = e -> closes++;
        dialog.setVisible(true);
        // Expects the text canvas as component 0 and the OK button as component 1.
        assertSame(dialog.okButton, dialog.getComponent(1));
        TextCanvas canvas = (TextCanvas) dialog.getComponent(0);
        BufferedImage image = (BufferedImage) canvas.buffer;
        boolean drawn = false;
        for (int x = 0; x < image.getWidth() && !drawn; x++)
            for (int y = 0; y < image.getHeight() && !drawn; y++)
                drawn = (image.getRGB(x, y) & 0xffffff) != 0xffffff;
        assertTrue(drawn);

        dialog.okButton.dispatchEvent(new ActionEvent(dialog.okButton, ActionEvent.ACTION_PERFORMED, ""));
        assertFalse(dialog.isVisible());
        assertEquals(1, closes);
        dialog.setVisible(true);
        // Closing the window must hide the dialog and call the listener just as OK does.
        dialog.dispatchEvent(new WindowEvent(dialog, WindowEvent.WINDOW_CLOSING));
        assertFalse(dialog.isVisible());
        assertEquals(2, closes);
        dialog.dispose();
        owner.dispose();
    }

    @Test
    void frameOfFindsTheFrameOfANestedComponent() {
        Frame frame = new Frame();
        Panel outer = new Panel(), inner = new Panel();
        frame.add(outer);
        outer.add(inner);
        assertSame(frame, MessageDialog.frameOf(inner));
        frame.dispose();
    }

    @Test
    void textLineGivesScriptStatesAndCarriesThemOver() {
        // Trace: x is drawn at -3, '^' raises the state to -2 for 2, '^' returns it to -3 for H,
        // and '_' lowers it to -1 for the final 2, which is also the end state.
        TextLine line = new TextLine("x^2^H_2", -3);
        TextRun[] runs = line.getRuns();
        assertEquals("x2H2", "" + runs[0].ch + runs[1].ch + runs[2].ch + runs[3].ch);
        assertArrayEquals(new int[] { -3, -2, -3, -1 },
                new int[] { runs[0].script, runs[1].script, runs[2].script, runs[3].script });
        assertEquals(-1, line.getEndState());
        // Starting from -1, O stays subscript and '_' drops back to -3 for a.
        TextLine next = new TextLine("O_a", line.getEndState());
        assertEquals(-1, next.getRuns()[0].script);
        assertEquals(-3, next.getRuns()[1].script);
    }

    @Test
    void replaceNewlinesReplacesEachLineBreak() {
        assertEquals("abc", TextCanvas.replaceNewlines("a\nb\nc", 0));
    }
}
