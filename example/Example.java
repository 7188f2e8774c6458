/*
 * Drives the library as a caller would: it fills two TallyFrames with hits and misses and prints
 * their fields, closes a MessageDialog by dispatching an OK action, then prints results from
 * MathUtil, MathUtil2, PseudoRandom and DataSeries before exiting. One listener serves as the
 * close callback for all three windows.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Uses the library as a caller would: two tally frames, a message dialog and
 * the math, random and data utilities. Exits after the given seconds (3).
 */
public class Example {
    public static void main(String[] args) throws Exception {
        ActionListener closed = new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Prints the class of the event source; when a TallyFrame window closes,
                // CloseHandler passes the frame itself.
                System.out.println("closed: " + e.getSource().getClass().getName());
            }
        };

        TallyFrame tally = new TallyFrame(new String[] { "red", "green", "blue" }, "Tally", true, null, closed);
        tally.setVisible(true);
        tally.recordHit();
        tally.recordHit();
        tally.recordMiss();
        for (int i = 0; i < tally.labels.length; i++) {
            System.out.println(tally.labels[i] + ": hits " + tally.hitFields[i].getText()
                    + ", percent " + tally.percentFields[i].getText());
        }
        System.out.println("total: hits " + tally.totalHitField.getText()
                + ", percent " + tally.totalPercentField.getText());

        TallyFrame grouped = new TallyFrame("first", "second", new String[] { "a", "b" }, "Groups", true, null, closed, 300, 200);
        grouped.setVisible(true);
        grouped.recordHit();
        grouped.recordMiss();
        grouped.recordMiss();
        System.out.println("grouped: " + grouped.altHitFields[0].getText() + " " + grouped.altPercentFields[0].getText()
                + ", " + grouped.hitFields[0].getText() + " " + grouped.percentFields[0].getText());

        MessageDialog dialog = new MessageDialog(tally, "Message", "x^2^ + y^2^\nH_2_O is water");
        dialog.closeListener = closed;
        dialog.setVisible(true);
        // Delivers the action synchronously; MessageDialogTest expects this to hide the dialog and
        // call closeListener, so "closed" prints here.
        dialog.okButton.dispatchEvent(new ActionEvent(dialog.okButton, ActionEvent.ACTION_PERFORMED, ""));

        System.out.println("factorial(5) = " + MathUtil.factorial(5));
        System.out.println("gcd(12, 18) = " + MathUtil2.gcd(12, 18) + ", lcm(4, 6) = " + MathUtil2.lcm(4, 6));
        // Per MathTest, 0.5 with no repeating digits gives 1/2, and 0.333 with its last three
        // digits repeating, 333/999, reduces to 1/3.
        Fraction half = MathUtil2.parseFraction(0.5, 0);
        Fraction third = MathUtil2.parseFraction(0.333, 3);
        System.out.println("0.5 = " + half.getNumerator() + "/" + half.getDenominator()
                + ", 0.(333) = " + third.getNumerator() + "/" + third.getDenominator());

        PseudoRandom random = new PseudoRandom();
        random.seed(1, 2, 3, 4);
        // Fixed seed, so these values repeat on every run; per UtilTest nextDouble lies in [0, 1),
        // nextIndex(10) in 0..9 and nextInRange(5, 9) in 5..9.
        System.out.println("random: " + random.nextDouble() + " " + random.nextIndex(10) + " " + random.nextInRange(5, 9));

        DataSeries series = new DataSeries(3, new double[] { 1, 2, 3 }, new double[] { 4, 5, 6 }, java.awt.Color.red, 1);
        System.out.println("enabled points: " + java.util.Arrays.toString(series.getEnabledPoints()));

        // Waits the seconds given as the first argument, default 3, so the windows stay visible;
        // open AWT windows keep the JVM alive, hence the explicit exit.
        Thread.sleep(1000L * (args.length > 0 ? Integer.parseInt(args[0]) : 3));
        System.exit(0);
    }
}
