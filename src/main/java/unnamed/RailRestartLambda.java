/*
 * Recomposes the nav rail from the arguments captured at its last call when its restart scope is
 * invalidated. The `force` argument is ignored, and only the stored flags are replayed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart lambda of UiHelpers' TabBar (the nav rail), kind 8: composes it again with its arguments. */
public final class RailRestartLambda implements Function2<UiComposer, Integer, Unit> {
    private final PlayerUiState state;
    private final SheetMode formFactor;
    private final Function1 onAction;
    private final int changed;

    public RailRestartLambda(PlayerUiState state, SheetMode formFactor, Function1 onAction, int changed, int kind) {
        this.state = state;
        this.formFactor = formFactor;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public Unit invoke(UiComposer composer, Integer force) {
        // Bit 0 is set on the captured flags before ChangedFlags.update, so the rail runs again
        // instead of skipping.
        UiHelpersKt.TabBar(state, formFactor, onAction, composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
