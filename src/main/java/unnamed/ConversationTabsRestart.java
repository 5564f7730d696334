/*
 * Captures the state, view model, sheet mode, modifier and changed flags of one ConversationTabs
 * call, so the composer can call it again later with only a composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Runs ChatScreens.ConversationTabs again with its arguments and the caller's changed flags. */
public final class ConversationTabsRestart implements Function2<Object, Object, Object> {
    public final PlayerUiState state;
    public final PlayerViewModel viewModel;
    public final SheetMode mode;
    public final UiModifier modifier;
    /**
     * The original call's flags, reused on every rerun.
     */
    public final int changed;
    public final byte kind;

    public ConversationTabsRestart(
            PlayerUiState state, PlayerViewModel viewModel, SheetMode mode, UiModifier modifier, int changed, byte kind) {
        this.state = state;
        this.viewModel = viewModel;
        this.mode = mode;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // The composer argument is cast to UiComposer, and bit 1 is ORed into the saved flags
        // before ChangedFlags.update.
        ChatScreens.ConversationTabs(state, viewModel, mode, modifier, (UiComposer) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
