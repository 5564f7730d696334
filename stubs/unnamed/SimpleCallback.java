package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stands in for Jetpack Compose's empty lambdas by kind; kind 27 is BasicTextField's default onTextLayout, which does nothing. */
public final class SimpleCallback implements Function1 {
    public final byte kind;

    public SimpleCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object layoutResult) {
        return Unit.INSTANCE;
    }
}
