public abstract class Evaluator {

    private static final String DEFAULT_LABEL = "";

    public String label = DEFAULT_LABEL;
    public int flags = 0;

    public abstract double evaluate(double[] shiftRegisters);

}
