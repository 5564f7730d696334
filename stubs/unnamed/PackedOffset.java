package unnamed;

/** Stands in for Jetpack Compose's IntOffset: x in the high 32 bits of packed, y in the low 32. */
public final class PackedOffset {
    public final long packed;

    public PackedOffset(long packed) {
        this.packed = packed;
    }
}
