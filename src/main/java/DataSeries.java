import java.awt.Color;
import java.io.Serializable;

public class DataSeries implements Serializable {

    private static final long serialVersionUID = -3620557402409035009L;

    /**
     * Size of the data series.
     */
    private int count;

    /**
     * Y values.
     */
    private double[] yValues;

    /**
     * X values.
     */
    private double[] xValues;

    /**
     * Color of the data series.
     */
    private Color color;

    /**
     * Line style of the series.
     */
    private int lineStyle = -1;

    /**
     * Offset of the series.
     */
    private int offset = 0;

    /**
     * Whether the series is filled.
     */
    private boolean filled = false;

    /**
     * Line thickness.
     */
    private int thickness = 1;

    /**
     * Per-point enabled flags, created lazily with all points enabled.
     */
    private boolean[] enabledPoints;

    public DataSeries(int count, double[] xData, double[] yData, Color color, int thickness) {
        this(count, xData, yData, color, -1, true, thickness, 0);
    }

    public DataSeries(int count, double[] xData, double[] yData, Color color, int lineStyle, boolean filled, int thickness, int offset) {
        this.count = count;
        yValues = new double[count];
        xValues = new double[count];

        for (int dataIndex = 0; dataIndex < count; dataIndex++) {
            yValues[dataIndex] = yData[dataIndex];
            xValues[dataIndex] = xData[dataIndex];
        }

        this.color = color;
        this.lineStyle = lineStyle;
        this.filled = filled;
        this.thickness = thickness;
        this.offset = offset;
    }

    public int getCount() {
        return count;
    }

    public double[] getXValues() {
        return xValues;
    }

    public double[] getYValues() {
        return yValues;
    }

    public boolean isFilled() {
        return filled;
    }

    public boolean[] getEnabledPoints() {
        if (enabledPoints == null) {
            enabledPoints = new boolean[xValues.length];
            for (int i = 0; i < enabledPoints.length; i++) {
                enabledPoints[i] = true;
            }
        }
        return enabledPoints;
    }

    public Color getColor() {
        return color;
    }

    public int getLineStyle() {
        return lineStyle;
    }

    public int getThickness() {
        return thickness;
    }

    public int getOffset() {
        return offset;
    }
}
