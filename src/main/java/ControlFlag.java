public class ControlFlag {
    public static int value;
}
