/*
 * Stores the arguments of one CoroutineUtils.render call and repeats that call whenever it is
 * invoked with a composer, then returns Unit. The second invoke argument is ignored, and the
 * changed bits come from the stored value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RenderRestart implements Function2 {
    public final String name;
    public final Function0 scope;
    public final ContentSource source;
    public final String tag;
    public final Descriptor descriptor;
    public final float ratio;
    public final Function0 parent;
    public final String label;
    public final short changed;
    public final short mask;

    public RenderRestart(String name, Function0 scope, ContentSource source, String tag, Descriptor descriptor, float ratio, Function0 parent, String label, int changed, int mask) {
        this.name = name;
        this.scope = scope;
        this.source = source;
        this.tag = tag;
        this.descriptor = descriptor;
        this.ratio = ratio;
        this.parent = parent;
        this.label = label;
        // Both values are kept as shorts, so only the low 16 bits of the passed ints remain, and
        // changed is sign-extended when widened for the update call.
        this.changed = (short) changed;
        this.mask = (short) mask;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // The first argument must be a UiComposer, or the cast throws ClassCastException.
        UiComposer composer = (UiComposer) composerArg;
        // Bit 0 is always set on changed before ChangedFlags.update. The result is passed as
        // the changed bits.
        int changedBits = ChangedFlags.update(this.changed | 1);
        CoroutineUtils.render(this.name, this.scope, this.source, this.tag, this.descriptor, this.ratio, this.parent, this.label, composer, changedBits, this.mask);
        return Unit.INSTANCE;
    }
}
