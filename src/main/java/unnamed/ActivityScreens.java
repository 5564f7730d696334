package unnamed;

/**
 * The Activity tab as the tab switch calls it (UiHelpers.ChatScreenContent): the notice feed of
 * ChatScreens.ConversationTabs, whose parameters and changed slots are the same.
 */
public final class ActivityScreens {
    private ActivityScreens() {
    }

    public static final void ActivityScreen(PlayerUiState state, PlayerViewModel viewModel, SheetMode formFactor, UiModifier modifier,
            UiComposer composer, int changed) {
        ChatScreens.ConversationTabs(state, viewModel, formFactor, modifier, composer, changed);
    }
}
