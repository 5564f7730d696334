package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Semantics blocks by kind; kind 1 (the activity feed's section header) marks a heading. */
public final class SemanticsLambda implements Function1<Object, Object> {
    public final byte kind;

    public SemanticsLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver) {
        Semantics.heading((SemanticsReceiver) receiver);
        return Unit.INSTANCE;
    }
}
