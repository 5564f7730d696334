package unnamed;

/** Stands in for Jetpack Compose's ScrollScope of a bounded scrollable: its scroll value, kept within [min, max]. */
public final class Bounds {
    public float value;
    public final float min;
    public final float max;

    public Bounds(float value, float min, float max) {
        this.value = value;
        this.min = min;
        this.max = max;
    }
}
