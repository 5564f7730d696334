/*
 * Reads the current UI state on each run and remembers one nav handler per view model. It then
 * lays out the route content in a row with a rail or in a column with a bottom bar, depending on
 * the form factor. After that come the sheet and an optional message banner, so both draw on top.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * The root panel's content, the layout around the route: the route content (the tab screen, for
 * the state and its form factor, through onAction) with the nav bar under it (ChatScreenRoot), or
 * beside it as a rail on a landscape phone and a TV (TabBar); over them the source sheet
 * (CountrySheet.showBottomSheet, shown while the state's sheet is open) and the message the route's
 * SheetController holds, if any.
 */
public final class RootPanelContent implements Function2 {
    public final PlayerViewModel viewModel;
    public final boolean visible;
    /**
     * Only its SheetController message is read here.
     */
    public final ShareListener listener;
    public final ReadableState state;
    /**
     * The route content, called with the state, the form factor, the composer and no changed
     * flags.
     */
    public final Function4 onAction;

    public RootPanelContent(PlayerViewModel viewModel, boolean visible, ShareListener listener, ReadableState state, Function4 onAction) {
        this.viewModel = viewModel;
        this.visible = visible;
        this.listener = listener;
        this.state = state;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        UiComposer composer = (UiComposer) p1;
        int changed = (Integer) p2;
        // When bit 0 is clear and the low two bits equal 2, nothing changed and the whole group is
        // skipped.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            PlayerUiState ui = (PlayerUiState) state.getValue();
            SheetMode formFactor = ui.formFactor;
            boolean viewModelChanged = composer.changedInstance(viewModel);
            // A NavSelect is kept in a slot, so the bar or rail gets the same instance each time;
            // it is rebuilt only for a new view model or an empty slot.
            Object navValue = composer.rememberedValue();
            if (viewModelChanged || navValue == ComposerSlots.EMPTY) {
                navValue = new NavSelect(viewModel);
                composer.updateRememberedValue(navValue);
            }
            NavSelect nav = (NavSelect) navValue;
            // Example: a landscape phone or a TV is wide, so the rail sits at the start and the
            // route box takes the rest of the width through weight 1.
            if (formFactor == SheetMode.PL || formFactor.isWide) {
                // The three branches use different group keys, so changing the layout discards the
                // other branch's slots.
                composer.startReplaceGroup(-1527069208);
                ComposeUtils.startLayout(RowLayouts.rowPolicy(CommonKit.ARRANGE_START, ComposeKeys.centerVertically, composer, 0), Sizes.FILL_MAX_SIZE, composer);
                UiHelpersKt.TabBar(ui, formFactor, nav, composer, 0);
                ComposeUtils.startLayout(Boxes.boxMeasurePolicy(ComposeKeys.defaultAlignment, false),
                        SizeModifiers.fillMaxHeight(new WeightModifier(1.0F, true), 1.0F), composer);
                onAction.invoke(ui, formFactor, composer, 0);
                composer.end(true);
                // Closes the route box, then the row.
                composer.end(true);
            } else {
                composer.startReplaceGroup(-1526812790);
                ComposeUtils.startLayout(ColumnPolicies.columnPolicy(CommonKit.ARRANGE_TOP, ComposeKeys.start, composer, 0), Sizes.FILL_MAX_SIZE, composer);
                ComposeUtils.startLayout(Boxes.boxMeasurePolicy(ComposeKeys.defaultAlignment, false),
                        SizeModifiers.fillMaxWidth(new WeightModifier(1.0F, true), 1.0F), composer);
                onAction.invoke(ui, formFactor, composer, 0);
                composer.end(true);
                UiHelpersKt.ChatScreenRoot(ui, nav, composer, 0);
                composer.end(true);
            }
            // Closes the replace group opened by whichever branch ran.
            composer.end(false);
            CountrySheet.showBottomSheet(ui, viewModel, formFactor, Sizes.FILL_MAX_SIZE, composer, 0);
            // The message is read from state, so posting or clearing it recomposes this content.
            String message = (String) ((SheetController) listener).message.getValue();
            if (message != null) {
                composer.startReplaceGroup(-1526390113);
                AppColors colors = (AppColors) composer.consume(ThemeLocals.LocalColors);
                Typography typography = (Typography) composer.consume(ThemeLocals.LocalTypography);
                ComposeUtils.startLayout(Boxes.boxMeasurePolicy(ComposeKeys.bottomCenter, false),
                        Boxes.paddingSymmetric(Sizes.FILL_MAX_SIZE, 16.0F, 88.0F), composer);
                // The banner uses the background colour on a textPrimary rounded box, so it
                // contrasts with the screen.
                TextViews.text(message,
                        Boxes.paddingSymmetric(Boxes.background(BaseModifier.EMPTY, colors.textPrimary, RoundedShapes.rounded(12.0F)), 16.0F, 12.0F),
                        colors.background, 0L, null, 0L, null, 0L, 2, false, 3, 0, typography.body, composer, 0, 0, 0);
                composer.end(true);
            } else {
                // An empty group keeps the end call below balanced when there is no message.
                composer.startReplaceGroup(-1526261043);
            }
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
