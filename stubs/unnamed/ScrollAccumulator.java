package unnamed;

/** Stands in for a Jetpack Compose foundation scroll's pending delta (unidentified): what has gathered since it was last handed on. */
public final class ScrollAccumulator {
    public float pending;

    public ScrollAccumulator() {
    }
}
