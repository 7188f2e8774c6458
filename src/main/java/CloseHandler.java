import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Hides a TallyFrame when its window is closing and tells its listener.
 */
public class CloseHandler extends WindowAdapter {
    private TallyFrame frame;

    public CloseHandler(TallyFrame frame) {
        this.frame = frame;
    }

    public void windowClosing(WindowEvent e) {
        frame.setVisible(false);
        if (frame.listener != null) {
            frame.listener.actionPerformed(new ActionEvent(frame, -1, ""));
        }
    }
}
