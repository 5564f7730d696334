package unnamed;

/**
 * Stands in for Jetpack Compose's IntSize as a boxed value: the width in the high and the height in
 * the low 32 bits of a long.
 */
public final class IntSize {
    public final long value;

    public IntSize(long value) {
        this.value = value;
    }
}
