package unnamed;

import kotlin.jvm.internal.Lambda;

/** The code's name for kotlin.jvm.internal.Lambda, the base of a compiled Kotlin lambda: made with its arity. */
public abstract class OffsetBase extends Lambda {
    protected OffsetBase(int arity) {
        super(arity);
    }
}
