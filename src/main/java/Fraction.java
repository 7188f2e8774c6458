/**
 * Mutable numerator and denominator pair, stored as given until reduce() divides both by
 * MathUtil2.gcd; for example, 6/8 becomes 3/4.
 */
public class Fraction {
    private long numerator;
    private long denominator;

    public Fraction(long numerator, long denominator) {
        this.numerator = numerator;
        this.denominator = denominator;
    }

    public long getNumerator() {
        return numerator;
    }

    public long getDenominator() {
        return denominator;
    }

    /** Divides numerator and denominator by their greatest common divisor. */
    public void reduce() {
        long divisor = MathUtil2.gcd(numerator, denominator);
        numerator /= divisor;
        denominator /= divisor;
    }
}
