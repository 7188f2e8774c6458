import java.math.BigDecimal;

public class CharUtil {

    /** True for a superscript sign that, like '-', needs a small lift. */
    public static boolean needsOffset(char c) {
        return c == '+';
    }

    /** Index of the exponent mark in a number's string, -1 when there is none. */
    public static int exponentIndex(String s) {
        int index = s.indexOf('E');
        if (index == -1) {
            index = s.indexOf('e');
        }
        return index;
    }

    /** The same number written as a plain decimal, without exponent. */
    public static String stripExponent(String s) {
        return new BigDecimal(s).toPlainString();
    }
}
