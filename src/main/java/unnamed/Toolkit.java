/*
 * Lays out the Explore tab as a column: a title, a search field over a saveable query, a spacer,
 * then either the empty notice or a lazy list of exploreSections. Typing goes through TabActions
 * kind 1, which updates both the field's state and the view model's query. The keyboard's search
 * action hides the keyboard, and a row tap goes to SourcePickHandler. Each handler and the list
 * content sit in composer slots and are rebuilt only when what they capture changes.
 */
package unnamed;

import com.zapeo.app.R;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The Explore tab: a search field over the catalog and the countries (or categories) that match it,
 * as the view model searches them; a tap on one opens that source.
 */
public final class Toolkit {
    private Toolkit() {
    }

    /** The changed slots are those of HomeScreens.screenDirty. */
    public static final void ExploreScreen(PlayerUiState state, PlayerViewModel viewModel, SheetMode formFactor, UiModifier modifier,
            UiComposer composer, int changed) {
        composer.startRestartGroup(-204735618);
        int dirty = HomeScreens.screenDirty(state, viewModel, formFactor, modifier, composer, changed);
        // Within a slot 2 means unchanged, so 0x492 is four unchanged slots with bit 0 clear. For
        // example, dirty 0x492 skips the body, while 0x494, with state reported changed, masks to
        // 0x490 and runs it.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 0x492)) {
            AppColors colors = (AppColors) composer.consume(ThemeLocals.LocalColors);
            Typography typography = (Typography) composer.consume(ThemeLocals.LocalTypography);
            FocusManager focusManager = (FocusManager) composer.consume(PlatformLocals.LOCAL_FOCUS_MANAGER);
            SoftwareKeyboardController keyboardController = (SoftwareKeyboardController) composer.consume(PlatformLocals.LOCAL_SOFTWARE_KEYBOARD_CONTROLLER);
            EmptyMarker empty = ComposerSlots.EMPTY;
            BaseModifier base = BaseModifier.EMPTY;
            // The view model counts as changed when its slot reads 32, or when its 0x40 bit is set
            // and changedInstance sees another instance. Both the query handler and the item
            // handler depend on this flag.
            boolean viewModelChanged = (dirty & 0x70) == 32 || (dirty & 0x40) != 0 && composer.changedInstance(viewModel);
            ComposeUtils.startLayout(ColumnPolicies.columnPolicy(CommonKit.ARRANGE_TOP, ComposeKeys.start, composer, 0), modifier, composer);
            TextViews.text(StringResources.getStringRes(R.string.nav_explore, composer), Boxes.padding(base, 16.0F, 16.0F, 16.0F, 8.0F),
                    colors.textPrimary, 0L, null, 0L, null, 0L, 2, false, 1, 0, typography.h1, composer, 48, 0, 131064);
            // The field shows what is typed at once; the view model's query follows it. The holder is
            // seeded once with the query the state had.
            String query = state.exploreQuery;
            boolean queryChanged = composer.changed(query);
            Object initialQuery = composer.rememberedValue();
            if (queryChanged || initialQuery == empty) {
                initialQuery = new QueryStateFactory(query, (byte) 18);
                composer.updateRememberedValue(initialQuery);
            }
            MutableValueState queryState = (MutableValueState) MutableStates.rememberSaveableValue(new Object[0], (Function0) initialQuery, composer, 0);
            // TabActions kind 1 captures both the view model and queryState, so it is rebuilt when
            // either changes.
            boolean queryHandlerChanged = viewModelChanged | composer.changed(queryState);
            Object onQueryChange = composer.rememberedValue();
            if (queryHandlerChanged || onQueryChange == empty) {
                onQueryChange = new TabActions(viewModel, queryState, (byte) 1);
                composer.updateRememberedValue(onQueryChange);
            }
            // The search action captures the keyboard controller, so a new controller gives a new
            // HideKeyboardAction.
            boolean keyboardChanged = composer.changed(keyboardController);
            Object onSearch = composer.rememberedValue();
            if (keyboardChanged || onSearch == empty) {
                onSearch = new HideKeyboardAction(keyboardController, (byte) 1);
                composer.updateRememberedValue(onSearch);
            }
            SheetKind kind = state.exploreKind;
            // Any kind other than COUNTRY, null included, picks the category hint.
            String hint = StringResources.getStringRes(kind == SheetKind.COUNTRY ? R.string.sheet_search_country : R.string.sheet_search_category,
                    composer);
            // Mask 80 leaves the height and the leading icon at their defaults.
            Widgets.searchField((String) queryState.getValue(), (Function1) onQueryChange, hint,
                    Boxes.paddingSymmetric(SizeModifiers.fillMaxWidth(base, 1.0F), 16.0F, 0.0F), 0.0F, (Function0) onSearch, null, composer, 3072, 80);
            LayoutHelpers.Spacer(composer, SizeModifiers.height(base, 8.0F));
            List results = state.exploreSections;
            // Each branch has its own replace group key, so switching between the notice and the
            // list swaps one for the other.
            if (results.isEmpty()) {
                composer.startReplaceGroup(-1001340157);
                TextViews.text(StringResources.getStringRes(R.string.sheet_empty, composer), Boxes.paddingSymmetric(base, 16.0F, 12.0F),
                        colors.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, typography.meta, composer, 48, 0, 131064);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1001111872);
                boolean itemHandlerChanged = viewModelChanged | composer.changed(focusManager);
                Object onItemClick = composer.rememberedValue();
                if (itemHandlerChanged || onItemClick == empty) {
                    // SourcePickHandler captures the focus manager as well as the view model, so
                    // both feed its rebuild check.
                    onItemClick = new SourcePickHandler(focusManager, viewModel, (byte) 1);
                    composer.updateRememberedValue(onItemClick);
                }
                // The shown source's row is marked when it is of the kind searched.
                Key source = state.source;
                // For example, when both the source and the searched kind are COUNTRY, currentCode
                // is source.code. For any other searched kind it is null, and no row is marked.
                String currentCode = source.kind == kind ? source.code : null;
                // The list content is rebuilt when the results, the marked code or the click
                // handler changes.
                boolean contentChanged = composer.changed(results) | composer.changed(currentCode) | composer.changedInstance(onItemClick);
                Object content = composer.rememberedValue();
                if (contentChanged || content == empty) {
                    content = new CatalogListContent(results, currentCode, (Function1) onItemClick, (byte) 14);
                    composer.updateRememberedValue(content);
                }
                // The weight of 1 gives the list the column's remaining height below the field and
                // spacer.
                LazyLists.lazyColumn(Boxes.paddingSymmetric(SizeModifiers.fillMaxWidth(new WeightModifier(1.0F, true), 1.0F), 8.0F, 0.0F),
                        LazyLists.rememberListState(composer), Boxes.paddingValues(0.0F, 0.0F, 8.0F, 7), null, null, null, false, null,
                        (Function1) content, composer, 384, 504);
                composer.end(false);
            }
            // Closes the column layout opened by startLayout above.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart passes the caller's original changed flags, not dirty.
            scope.updateScope = new ScreenRestart(state, viewModel, formFactor, modifier, null, changed, (byte) 2);
        }
    }
}
