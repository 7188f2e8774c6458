public class RunState {
    public static int flag;
}
