import java.math.BigDecimal;

public class MathUtil {

    private static final String strings[] = { "", "" };
    public final static BigDecimal secondary = new BigDecimal(strings[1]);
    public final static BigDecimal primary = new BigDecimal(strings[0]);

    public static double factorial(double n) {
        return factorialRecursive(Math.floor(n));
    }

    private static double factorialRecursive(double n) {
        if ((n == 1) || (n == 0)) {
            return 1;
        }

        return n * factorialRecursive(n - 1);
    }

}
