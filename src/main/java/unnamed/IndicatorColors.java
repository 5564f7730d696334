package unnamed;

/**
 * The three colours of the app's three-square indicator (AnimationStep mode 0): the squares
 * shifted left and right, and the centre one drawn over them.
 */
public final class IndicatorColors {
    public final long leftColor;
    public final long rightColor;
    public final long centerColor;

    public IndicatorColors(long leftColor, long rightColor, long centerColor) {
        this.leftColor = leftColor;
        this.rightColor = rightColor;
        this.centerColor = centerColor;
    }
}
