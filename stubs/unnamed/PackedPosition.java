package unnamed;

/** Stands in for Jetpack Compose's Offset as a boxed value: two floats packed in a long. */
public final class PackedPosition {
    /** Offset.Unspecified: both halves NaN. */
    public static final long INITIAL = ObjectUtil.packFloats(Float.NaN, Float.NaN);

    public final long packed;

    public PackedPosition(long packed) {
        this.packed = packed;
    }
}
