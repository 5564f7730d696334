/*
 * Composes the Me tab inside a restart group: the dirty flags decide whether the body runs or is
 * skipped, and the body lays out a column with the title above a lazy list. The list's content
 * lambda, a ChannelListContent over the pinned and recent lists, is remembered across
 * recompositions, and a ScreenRestart holding the same arguments is attached at the end.
 */
package unnamed;

import com.zapeo.app.R;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * The Me tab: the pinned channels, then the recently watched ones; a tap on one opens it, and its
 * buttons pin, favourite and share it as on Home.
 */
public final class ModifierHelpers {
    private ModifierHelpers() {
    }

    /** The changed slots are those of HomeScreens.screenDirty. */
    public static final void MeScreen(PlayerUiState state, PlayerViewModel viewModel, SheetMode formFactor, UiModifier modifier,
            UiComposer composer, int changed) {
        composer.startRestartGroup(-871630240);
        int dirty = HomeScreens.screenDirty(state, viewModel, formFactor, modifier, composer, changed);
        // The body is skipped only when the masked bits equal 0x492 and the composer permits it;
        // any other combination runs it.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 0x492)) {
            AppColors colors = (AppColors) composer.consume(ThemeLocals.LocalColors);
            Typography typography = (Typography) composer.consume(ThemeLocals.LocalTypography);
            // True when the view model slot already reads changed (32), or, with bit 0x40 set,
            // when the composer sees another instance.
            boolean viewModelChanged = (dirty & 0x70) == 32 || (dirty & 0x40) != 0 && composer.changedInstance(viewModel);
            ComposeUtils.startLayout(ColumnPolicies.columnPolicy(CommonKit.ARRANGE_TOP, ComposeKeys.start, composer, 0), modifier, composer);
            TextViews.text(StringResources.getStringRes(R.string.nav_me, composer), Boxes.padding(BaseModifier.EMPTY, 16.0F, 16.0F, 16.0F, 8.0F),
                    colors.textPrimary, 0L, null, 0L, null, 0L, 2, false, 1, 0, typography.h1, composer, 48, 0, 131064);
            // The state's favorites are the pinned channels (ChannelListState's pinnedItems), its
            // recents the watched ones.
            List pinned = state.favorites;
            List recents = state.recents;
            // Plain | keeps every changed call running, so the composer's slots are read in the
            // same order each time.
            boolean contentChanged = composer.changed(pinned) | composer.changed(recents) | viewModelChanged;
            Object content = composer.rememberedValue();
            // EMPTY means nothing is remembered yet; otherwise the remembered content is reused
            // until a list or the view model changes.
            if (contentChanged || content == ComposerSlots.EMPTY) {
                content = new ChannelListContent(pinned, recents, -1, null, viewModel, (byte) 3);
                composer.updateRememberedValue(content);
            }
            LazyLists.lazyColumn(Boxes.paddingSymmetric(SizeModifiers.fillMaxWidth(new WeightModifier(1.0F, true), 1.0F), 6.0F, 0.0F),
                    LazyLists.rememberListState(composer), Boxes.paddingValues(0.0F, 0.0F, 8.0F, 7), null, null, null, false, null,
                    (Function1) content, composer, 384, 504);
            // Closes the column opened above.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // A returned scope gets ScreenRestart kind 4 with the original arguments and changed
        // flags.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new ScreenRestart(state, viewModel, formFactor, modifier, null, changed, (byte) 4);
        }
    }
}
