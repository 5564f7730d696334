/*
 * Holds every argument of one drawTab call, including the caller's changed and defaults flags. On
 * invoke it replays that call with the composer it is handed; the Integer argument plays no part.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart lambda of UiHelpers' drawTab: composes the nav item again with its arguments, flags and defaults. */
public final class TabRestartLambda implements Function2<UiComposer, Integer, Unit> {
    private final Screen tab;
    private final PlayerUiState state;
    private final Function1 onAction;
    private final UiModifier modifier;
    private final float verticalPadding;
    private final boolean showLabel;
    private final boolean ignoreFontScale;
    /**
     * Holds the caller's flags as first passed, so each replay starts again from the same value.
     */
    private final int changed;
    private final int defaults;

    public TabRestartLambda(Screen tab, PlayerUiState state, Function1 onAction, UiModifier modifier, float verticalPadding,
            boolean showLabel, boolean ignoreFontScale, int changed, int defaults) {
        this.tab = tab;
        this.state = state;
        this.onAction = onAction;
        this.modifier = modifier;
        this.verticalPadding = verticalPadding;
        this.showLabel = showLabel;
        this.ignoreFontScale = ignoreFontScale;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(UiComposer composer, Integer force) {
        // Bit 0 is ORed into the stored changed flags before ChangedFlags.update, while defaults
        // goes through as stored.
        UiHelpersKt.drawTab(tab, state, onAction, modifier, verticalPadding, showLabel, ignoreFontScale, composer,
                ChangedFlags.update(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
