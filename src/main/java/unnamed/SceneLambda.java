/*
 * Stores the arguments of one Scenes.render call and repeats it each time it is invoked with a
 * composer, then returns Unit; the second invoke argument is unused.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SceneLambda implements Function2 {
    public final Function0 scope;
    public final ContentSource source;
    public final boolean enabled;
    public final UiModifier modifier;
    public final ReadableState state;
    public final EventHandler handler;
    public final OptionSet options;
    public final int flags;

    /**
     * The decoration argument is not stored; render always receives null in its place.
     */
    public SceneLambda(Function0 scope, ContentSource source, boolean enabled, UiModifier modifier, ReadableState state, Decoration decoration, EventHandler handler, OptionSet options, int flags) {
        this.scope = scope;
        this.source = source;
        this.enabled = enabled;
        this.modifier = modifier;
        this.state = state;
        this.handler = handler;
        this.options = options;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // The first argument must be a UiComposer, or the cast throws ClassCastException.
        UiComposer composer = (UiComposer) composerArg;
        // Bit 0 is always set on flags before ChangedFlags.update, and the result is passed
        // as the changed bits.
        int changedBits = ChangedFlags.update(this.flags | 1);
        Scenes.render(this.scope, this.source, this.enabled, this.modifier, this.state, null, this.handler, this.options, composer, changedBits);
        return Unit.INSTANCE;
    }
}
