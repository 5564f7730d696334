package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

/**
 * Stands in for Jetpack Compose's RectangleShape and Size(width, height) packing; its equality and buffer
 * members hand on to kotlin's Intrinsics.areEqual and kotlinx's Channel(capacity).
 */
public final class ObjectUtil {
    public static final ShapeSpec rectangleShape = new ShapeSpec("Rectangle");

    private ObjectUtil() {
    }

    /** Two floats packed in a long, as Compose's Size and Offset: the first in the high half. */
    public static long packFloats(float first, float second) {
        return ((long) Float.floatToRawIntBits(first) << 32) | (Float.floatToRawIntBits(second) & 0xFFFFFFFFL);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Channel(capacity) with the default overflow; the mask marks the defaulted arguments. */
    public static Channel createBuffer(int capacity, int mask, Function1 onUndeliveredElement) {
        return ChannelKt.Channel(capacity, BufferOverflow.SUSPEND, (mask & 4) != 0 ? null : onUndeliveredElement);
    }
}
