package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of UiHelpers' WindowImmersive: composes it again with its flag. Kind 0 is the one
 * left when no activity hosted the view, kind 1 the usual one; both do the same.
 */
public final class ImmersiveRestartLambda implements Function2<UiComposer, Integer, Unit> {
    private final boolean lightBars;
    private final int changed;

    public ImmersiveRestartLambda(boolean lightBars, int changed, int kind) {
        this.lightBars = lightBars;
        this.changed = changed;
    }

    @Override
    public Unit invoke(UiComposer composer, Integer force) {
        UiHelpersKt.WindowImmersive(lightBars, composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
