package unnamed;

/**
 * Stands in for Jetpack Compose's Constraints as a boxed packed value.
 */
public final class PackedLong {
    public final long value;

    public PackedLong(long value) {
        this.value = value;
    }
}
