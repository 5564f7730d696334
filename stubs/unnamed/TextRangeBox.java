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

    /** Both ends of the packed range moved into 0..length. */
    static long constrain(long packed, int length) {
        int start = Math.max(0, Math.min((int) (packed >> 32), length));
        int end = Math.max(0, Math.min((int) packed, length));
        return pack(start, end);
    }
}
