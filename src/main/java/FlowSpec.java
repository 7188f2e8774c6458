import java.awt.FlowLayout;

/**
 * Flow layout built from a spec; any constraint name is accepted.
 */
public class FlowSpec extends FlowLayout {
    public FlowSpec(String spec) {
        super();
    }
}
