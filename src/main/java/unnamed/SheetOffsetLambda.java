package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The sheet's vertical slide offsets from its full height: the dialog of wide modes comes up by a
 * tenth of it (kind 18); the bottom sheet comes in from below and leaves downwards by all of it
 * (kinds 19 and 20).
 */
public final class SheetOffsetLambda implements Function1 {
    public final byte kind;

    public SheetOffsetLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object fullHeight) {
        int height = ((Integer) fullHeight).intValue();
        return kind == 18 ? height / 10 : height;
    }
}
