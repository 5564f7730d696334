package unnamed;

/** Stands in for Jetpack Compose's TextRange, boxed: start in the high half, end in the low half. */
public final class TextRangeBox {
    final long packed;

    TextRangeBox(long packed) {
        this.packed = packed;
    }

    static long pack(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }
}
