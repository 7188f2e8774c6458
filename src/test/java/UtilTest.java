/*
 * Tests PseudoRandom repeatability and ranges, DataSeries copying of its arrays, and ExprNode
 * naming, child access and visiting.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.util.Vector;
import org.junit.jupiter.api.Test;

public class UtilTest {
    @Test
    void pseudoRandomRepeatsPerSeedAndStaysInRange() {
        PseudoRandom a = new PseudoRandom(), b = new PseudoRandom();
        a.seed(1, 2, 3, 4);
        // Equal seeds must give identical sequences, checked draw by draw for 200 rounds.
        b.seed(1, 2, 3, 4);
        for (int i = 0; i < 200; i++) {
            double d = a.nextDouble();
            assertEquals(d, b.nextDouble());
            assertTrue(d >= 0 && d < 1);
            int n = a.nextIndex(5);
            assertEquals(n, b.nextIndex(5));
            assertTrue(n >= 0 && n < 5);
            int r = a.nextInRange(3, 6);
            assertEquals(r, b.nextInRange(3, 6));
            // nextInRange includes both ends, here 3 and 6.
            assertTrue(r >= 3 && r <= 6);
        }
    }

    @Test
    void dataSeriesCopiesValuesAndEnablesAllPoints() {
        double[] x = { 1, 2, 3 }, y = { 4, 5, 6 };
        DataSeries series = new DataSeries(3, x, y, Color.red, 1);
        // Changing the caller's array after construction must not change the series, so the values
        // are copied.
        x[2] = 9;
        assertArrayEquals(new double[] { 1, 2, 3 }, series.getXValues());
        assertArrayEquals(new double[] { 4, 5, 6 }, series.getYValues());
        assertArrayEquals(new boolean[] { true, true, true }, series.getEnabledPoints());
    }

    @Test
    void exprNodeNamesKindsAndVisitsChildren() {
        ExprNode root = new ExprNode(), number = new ExprNode();
        root.kind = ExprNode.PLUS;
        number.kind = ExprNode.NUMBER;
        number.text = "42";
        root.children = new Vector();
        root.children.addElement(number);
        assertEquals("+", root.toString());
        assertEquals("42", number.toString());
        assertEquals(1, root.childCount());
        assertSame(number, root.getChild(0));
        // Out-of-range indexes give null instead of throwing.
        assertNull(root.getChild(1));
        assertNull(root.getChild(-1));
        ExprNode[] seen = new ExprNode[1];
        // The one-element array lets the lambda record the visited node; visitChild passes it the
        // child at index 0.
        root.visitChild(node -> seen[0] = node, 0);
        assertSame(number, seen[0]);
    }
}
