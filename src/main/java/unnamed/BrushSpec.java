package unnamed;

/** The two colours of a freshness badge (packed Compose colours): the gradient runs from start to end. */
public final class BrushSpec {
    public final long startColor;
    public final long endColor;

    public BrushSpec(long startColor, long endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }
}
