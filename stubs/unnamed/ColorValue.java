package unnamed;

/**
 * Stands in for Jetpack Compose's Color: an sRGB colour packed in a long, the ARGB in the high
 * half. A ColorValue boxes one.
 */
public final class ColorValue {
    public static final long BLACK = fromArgb(0xFF000000L);
    public static final long TRANSPARENT = 0L;

    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    public static long fromArgb(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    /** Color.copy(alpha): the same colour at the given alpha. */
    public static long withAlpha(float alpha, long color) {
        long argb = color >>> 32;
        long a = Math.round(alpha * 255f) & 0xFF;
        return fromArgb((a << 24) | (argb & 0x00FFFFFFL));
    }
}
