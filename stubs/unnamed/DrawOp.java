package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stands in for the onDrawBehind block of SwitchFunction kind 21: drawRect with the brush over the whole area. The stand-in draws nothing.
 */
public final class DrawOp implements Function1<Object, Object> {
    public final BrushWrapper wrapper;
    public final byte kind;

    public DrawOp(BrushWrapper wrapper, byte kind) {
        this.wrapper = wrapper;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return Unit.INSTANCE;
    }
}
