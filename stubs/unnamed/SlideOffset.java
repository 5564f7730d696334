package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stands in for the offset functions of Jetpack Compose's slideIn/OutHorizontally (kinds 0 and 2)
 * and slideIn/OutVertically (kinds 1 and 3): from a full size (IntSize, width in the high half)
 * to an offset (IntOffset, x in the high half), applying the given function to the width or height.
 */
public final class SlideOffset implements Function1<Object, Object> {
    final Function1 offset;
    final byte kind;

    public SlideOffset(Function1 offset, byte kind) {
        this.offset = offset;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object fullSize) {
        long size = (Long) fullSize;
        if (kind == 0 || kind == 2) {
            int x = ((Number) offset.invoke((int) (size >> 32))).intValue();
            return (long) x << 32;
        }
        int y = ((Number) offset.invoke((int) size)).intValue();
        return y & 0xFFFFFFFFL;
    }
}
