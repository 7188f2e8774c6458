public class CallCounter {
    public static int count;
}
