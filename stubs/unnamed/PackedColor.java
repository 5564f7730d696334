package unnamed;

/** Stands in for Jetpack Compose's Color as a boxed value: the packed colour long. */
public final class PackedColor {
    /** Color.Unspecified, as the stand-in packs colours (ColorValue). */
    public static final long DEFAULT = 0L;

    public final long packed;

    public PackedColor(long packed) {
        this.packed = packed;
    }
}
