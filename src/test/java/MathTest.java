/*
 * Unit tests of MathUtil and MathUtil2: factorial, small numeric helpers, decimal-to-fraction
 * parsing with repeating digits, and fraction addition.
 */
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

public class MathTest {
    /**
     * Renders a fraction as "n/d" so numerator and denominator are checked in one assertion,
     * without reducing it.
     */
    static String text(Fraction f) {
        return f.getNumerator() + "/" + f.getDenominator();
    }

    @Test
    void factorialFloorsItsArgument() {
        // 4.7 is floored to 4, so 4! = 24; negative input gives NaN.
        assertEquals(24.0, MathUtil.factorial(4.7));
        assertEquals(1.0, MathUtil.factorial(0));
        assertTrue(Double.isNaN(MathUtil.factorial(-3)));
    }

    @Test
    void smallHelpers() {
        assertEquals(0.0, MathUtil2.clampNonNegative(-2));
        assertEquals(3.0, MathUtil2.clampNonNegative(3));
        assertEquals(-1.0, MathUtil2.signum(-4));
        assertEquals(0.0, MathUtil2.signum(1e-12));
        assertEquals(1.0, MathUtil2.signum(2));
        assertEquals(0.0, MathUtil2.stepValue(0));
        assertEquals(1.0, MathUtil2.stepValue(0.1));
        assertEquals(6, MathUtil2.gcd(12, 18));
        assertEquals(6, MathUtil2.gcd(18, 12));
        assertEquals(1, MathUtil2.gcd(7, 5));
        assertEquals(12, MathUtil2.lcm(4, 6));
        assertTrue(MathUtil2.isDigit('7'));
        assertFalse(MathUtil2.isDigit('a'));
    }

    @Test
    void parseFractionOfPlainRepeatingAndExponentDecimals() throws ParseException {
        assertEquals("1/2", text(MathUtil2.parseFraction(0.5, 0)));
        assertEquals("1/3", text(MathUtil2.parseFraction(0.333, 3)));
        // One repeating digit turns 0.5 into 0.555..., which is 5/9.
        assertEquals("5/9", text(MathUtil2.parseFraction(0.5, 1)));
        // Values as small as 1e-5 or as large as 1e10 still give exact fractions.
        assertEquals("1/100000", text(MathUtil2.parseFraction(1e-5, 0)));
        assertEquals("10000000000/1", text(MathUtil2.parseFraction(1e10, 0)));
    }

    @Test
    void parseFractionErrors() {
        // Each input here must be rejected with a ParseException.
        assertThrows(ParseException.class, () -> MathUtil2.parseFraction(0.5, 2));
        assertThrows(ParseException.class, () -> MathUtil2.parseFraction(0.123456789, 0));
        assertThrows(ParseException.class, () -> MathUtil2.parseFraction(1.5e-5, 1));
        assertThrows(ParseException.class, () -> MathUtil2.parseFraction(1.5e-5, 3));
    }

    @Test
    void addFractionsReducesUnlessAskedNot() {
        Fraction half = new Fraction(1, 2);
        assertEquals("1/1", text(MathUtil2.addFractions(half, half)));
        // Passing false skips reduction, so 1/2 + 1/2 stays 2/2.
        assertEquals("2/2", text(MathUtil2.addFractions(half, half, false)));
    }
}
