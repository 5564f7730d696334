/*
 * Holds the arguments of one ChatScreenContent call so that the composition can run it again with
 * a fresh composer. The captured changed flags are reused rather than worked out again.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of UiHelpers' ChatScreenContent (the tab switch), kind 4: composes it again with its arguments. */
public final class ContentRestartLambda implements Function2<UiComposer, Integer, Unit> {
    private final PlayerUiState state;
    private final PlayerViewModel viewModel;
    private final SheetMode formFactor;
    private final int changed;

    public ContentRestartLambda(PlayerUiState state, PlayerViewModel viewModel, SheetMode formFactor, int changed, int kind) {
        this.state = state;
        this.viewModel = viewModel;
        this.formFactor = formFactor;
        this.changed = changed;
    }

    @Override
    public Unit invoke(UiComposer composer, Integer force) {
        // Bit 1 is set on the captured flags before ChangedFlags.update turns them into the flags
        // for the new call.
        UiHelpersKt.ChatScreenContent(state, viewModel, formFactor, composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
