public class MathUtil {

    public static double factorial(double n) {
        if (n < 0) {
            return Double.NaN;
        }
        return factorialRecursive(Math.floor(n));
    }

    private static double factorialRecursive(double n) {
        if ((n == 1) || (n == 0)) {
            return 1;
        }

        return n * factorialRecursive(n - 1);
    }

}
