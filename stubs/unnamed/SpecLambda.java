package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stands in for the merged default factories of SharedSpecs' two CompositionLocals (kinds 5 and
 * 6). The code shows no default value for either, so each is a local that must be
 * provided: reading one where none is provided fails, as compositionLocalOf's "not present" error.
 */
public final class SpecLambda implements Function0<Object> {
    public final byte kind;

    public SpecLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new IllegalStateException("CompositionLocal " + (kind == 5 ? "fastSpec" : "slowSpec") + " not present");
    }
}
