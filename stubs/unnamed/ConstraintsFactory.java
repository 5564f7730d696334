package unnamed;

/**
 * Stands in for Jetpack Compose UI's Constraints packing (createConstraints and its size errors):
 * min and max width and height in one long. The two low bits choose how the 62 other bits are
 * shared: the width takes 13, 15, 16 or 18 bits (min at bit 2, max + 1 at bit 33, 0 for
 * unbounded) and the height the rest.
 */
public final class ConstraintsFactory {
    private ConstraintsFactory() {
    }

    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        int heightValue = maxHeight == Integer.MAX_VALUE ? minHeight : maxHeight;
        int heightBits = bitsNeeded(heightValue);
        int widthValue = maxWidth == Integer.MAX_VALUE ? minWidth : maxWidth;
        int widthBits = bitsNeeded(widthValue);
        if (widthBits + heightBits > 31) {
            throw new IllegalArgumentException("Can't represent a width of " + widthValue + " and height of " + heightValue
                    + " in Constraints");
        }
        // max + 1, or 0 for Int.MAX_VALUE (unbounded), by the overflow to a negative number.
        int maxWidthValue = maxWidth + 1;
        maxWidthValue &= ~(maxWidthValue >> 31);
        int maxHeightValue = maxHeight + 1;
        maxHeightValue &= ~(maxHeightValue >> 31);
        int extra = widthBits - 13;
        int focus = (extra >> 1) + (extra & 1);
        int minHeightOffset = 15 + extra;
        int maxHeightOffset = minHeightOffset + 31;
        return focus | ((long) minWidth << 2) | ((long) maxWidthValue << 33) | ((long) minHeight << minHeightOffset)
                | ((long) maxHeightValue << maxHeightOffset);
    }

    /** Throws: a size this large cannot be packed. */
    public static void invalidSize(int size) {
        throw new IllegalArgumentException("Can't represent a size of " + size + " in Constraints");
    }

    private static int bitsNeeded(int size) {
        return size < 8191 ? 13 : size < 32767 ? 15 : size < 65535 ? 16 : size < 262143 ? 18 : 255;
    }
}
