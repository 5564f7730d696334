package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stands in for Jetpack Compose UI's OnSizeChangedNode: the Modifier.Node of onSizeChanged, with
 * the block to call with a new size and the size last reported (packedValue, a packed IntSize:
 * IntSize(Int.MIN_VALUE, Int.MIN_VALUE) before the first). The stand-in lays nothing out.
 */
public final class OnSizeChangedNode extends FormatBase {
    public Function1 block;
    public long packedValue;
}
