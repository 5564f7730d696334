package unnamed;

/** Stands in for androidx.collection's LongList as Jetpack Compose layouts keep measured sizes in it: packed IntSizes, width in the high and height in the low 32 bits. */
public final class PackedSizes {
    private final long[] sizes;

    public PackedSizes(long[] sizes) {
        this.sizes = sizes;
    }

    public int count() {
        return sizes.length;
    }

    public long get(int index) {
        return sizes[index];
    }
}
