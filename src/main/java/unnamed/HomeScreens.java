package unnamed;

import com.zapeo.app.R;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The Home tab: the shown source's name, the sources bar, then, by its load status, the loading line, the error with
 * a retry, or the filter chips over the channel rows. A chip sets the list's filter; a row selects
 * its channel (on a TV the first click makes it current and the second plays it; elsewhere it opens
 * Zap), and its buttons pin, favourite and share the channel.
 */
public final class HomeScreens {
    private HomeScreens() {
    }

    /** The changed slots are those of screenDirty. */
    public static final void HomeScreen(PlayerUiState state, PlayerViewModel viewModel, SheetMode formFactor, UiModifier modifier,
            UiComposer composer, int changed) {
        composer.startRestartGroup(-1457043012);
        int dirty = screenDirty(state, viewModel, formFactor, modifier, composer, changed);
        // 0x492 is every slot at "unchanged" with bit 0 clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 0x492)) {
            AppColors colors = (AppColors) composer.consume(ThemeLocals.LocalColors);
            Typography typography = (Typography) composer.consume(ThemeLocals.LocalTypography);
            EmptyMarker empty = ComposerSlots.EMPTY;
            BaseModifier base = BaseModifier.EMPTY;
            // The view model's slot reads 32 when it changed (or, with 0x40, when it is another instance).
            boolean viewModelChanged = (dirty & 0x70) == 32 || (dirty & 0x40) != 0 && composer.changedInstance(viewModel);
            ComposeUtils.startLayout(ColumnPolicies.columnPolicy(CommonKit.ARRANGE_TOP, ComposeKeys.start, composer, 0), modifier, composer);
            String title = state.sourceIcon.length() == 0 ? state.sourceName : state.sourceIcon + " " + state.sourceName;
            TextViews.text(title, Boxes.padding(base, 16.0F, 16.0F, 16.0F, 8.0F), colors.textPrimary, 0L, null, 0L, null, 0L, 2, false, 1, 0,
                    typography.h1, composer, 48, 0, 131064);
            // The sources bar: the saved lists, then the add item that opens the source sheet.
            boolean itemsChanged = composer.changed(state.items) | viewModelChanged;
            Object sources = composer.rememberedValue();
            if (itemsChanged || sources == empty) {
                sources = new SourcesBarContent(state.items, viewModel, null);
                composer.updateRememberedValue(sources);
            }
            LazyLists.lazyRow(Boxes.paddingSymmetric(SizeModifiers.fillMaxWidth(base, 1.0F), 10.0F, 4.0F), LazyLists.rememberListState(composer),
                    null, null, null, null, null, true, (Function1) sources, composer, 0, 508);
            LoadStatus status = state.status;
            if (status == LoadStatus.LOADING) {
                // Each status has its own replace group, so a change of status replaces the content.
                composer.startReplaceGroup(-1220581839);
                String loadingText = StringResources.stringResourceArgs(R.string.msg_loading_path, new Object[]{state.sourcePath}, composer);
                TextViews.text(loadingText, Boxes.paddingSymmetric(base, 16.0F, 8.0F), colors.textSecondary, 0L, null, 0L, null, 0L, 0, false,
                        0, 0, typography.body, composer, 48, 0, 131064);
                composer.end(false);
            } else if (status == LoadStatus.ERROR) {
                composer.startReplaceGroup(-1220398455);
                String errorText = StringResources.stringResourceArgs(R.string.home_error, new Object[]{state.sourcePath}, composer);
                TextViews.text(errorText, Boxes.paddingSymmetric(base, 16.0F, 4.0F), colors.danger, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        typography.bodyStrong, composer, 48, 0, 131064);
                String error = state.error;
                if (error != null) {
                    composer.startReplaceGroup(-1220235707);
                    TextViews.text(error, Boxes.paddingSymmetric(base, 16.0F, 4.0F), colors.textSecondary, 0L, null, 0L, null, 0L, 0, false,
                            0, 0, typography.small, composer, 48, 0, 131064);
                } else {
                    composer.startReplaceGroup(-1220126300);
                }
                composer.end(false);
                Object onRetry = composer.rememberedValue();
                if (viewModelChanged || onRetry == empty) {
                    onRetry = new TabActions(viewModel, null, (byte) 3);
                    composer.updateRememberedValue(onRetry);
                }
                ActionButtons.actionButton(StringResources.getStringRes(R.string.home_retry, composer), (Function0) onRetry,
                        Boxes.padding(base, 16.0F, 8.0F, 16.0F, 0.0F), false, false, composer, 0, 24);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1219876529);
                Object onFilter = composer.rememberedValue();
                if (viewModelChanged || onFilter == empty) {
                    onFilter = new TabActions(viewModel, null, (byte) 0);
                    composer.updateRememberedValue(onFilter);
                }
                FilterChips(state.rows, state.filter, (Function1) onFilter, composer, 0);
                List rows = state.channelList;
                if (rows.isEmpty()) {
                    // A filter no channel passes: no list node, only the empty line.
                    composer.startReplaceGroup(-1219653220);
                    TextViews.text(StringResources.getStringRes(R.string.sheet_empty, composer), Boxes.paddingSymmetric(base, 16.0F, 12.0F),
                            colors.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, typography.meta, composer, 48, 0, 131064);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1219468032);
                    Object onSelect = composer.rememberedValue();
                    if (viewModelChanged || onSelect == empty) {
                        onSelect = new ActionRunner(viewModel, (byte) 0);
                        composer.updateRememberedValue(onSelect);
                    }
                    // The content captures the rows, the current index and the handlers; it is
                    // rebuilt when any of them changes.
                    int current = state.channelIndex;
                    boolean contentChanged = composer.changed(rows) | composer.changedInt(current) | composer.changedInstance(onSelect);
                    Object content = composer.rememberedValue();
                    if (contentChanged || content == empty) {
                        content = new ChannelListContent(rows, null, current, (Function1) onSelect, viewModel, (byte) 0);
                        composer.updateRememberedValue(content);
                    }
                    LazyLists.lazyColumn(Boxes.paddingSymmetric(SizeModifiers.fillMaxWidth(new WeightModifier(1.0F, true), 1.0F), 6.0F, 0.0F),
                            LazyLists.rememberListState(composer), Boxes.paddingValues(0.0F, 0.0F, 8.0F, 7), null, null, null, false, null,
                            (Function1) content, composer, 384, 504);
                    composer.end(false);
                }
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new ScreenRestart(state, viewModel, formFactor, modifier, null, changed, (byte) 0);
        }
    }

    /**
     * The tab screens' changed flags. Each parameter has a 3-bit slot in changed: state 0xe, viewModel
     * 0x70 (bit 0x40 compares it by instance), formFactor 0x380, modifier 0x1c00; the composer is asked
     * for each slot the caller left open.
     */
    static int screenDirty(PlayerUiState state, PlayerViewModel viewModel, SheetMode formFactor, UiModifier modifier, UiComposer composer,
            int changed) {
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(state) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(viewModel) : composer.changedInstance(viewModel)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInt(formFactor.ordinal()) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        return dirty;
    }

    /**
     * The filter chips in a row, the one whose filter is selected marked; a tap on a chip gives its
     * filter to onSelect. Slots: rows 0xe, selected 0x70, onSelect 0x380.
     */
    public static final void FilterChips(List rows, ChannelFilter selected, Function1 onSelect, UiComposer composer, int changed) {
        composer.startRestartGroup(1638213551);
        int dirty = changed | (composer.changed(rows) ? 4 : 2) | (composer.changed(selected) ? 32 : 16)
                | (composer.changedInstance(onSelect) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 0x92)) {
            AppColors colors = (AppColors) composer.consume(ThemeLocals.LocalColors);
            Typography typography = (Typography) composer.consume(ThemeLocals.LocalTypography);
            BaseModifier base = BaseModifier.EMPTY;
            ComposeUtils.startLayout(RowLayouts.rowPolicy(new SpacedArrangement(8.0F, true, new SpacingAlignment((byte) 6)), ComposeKeys.centerVertically, composer, 54),
                    Boxes.paddingSymmetric(SizeModifiers.fillMaxWidth(base, 1.0F), 16.0F, 8.0F), composer);
            for (FilterItem item : (List<FilterItem>) rows) {
                ChannelFilter filter = item.filter;
                boolean isSelected = filter.equals(selected);
                // Each chip's click is kept until onSelect or its filter changes.
                boolean clickChanged = composer.changedInstance(onSelect) | composer.changed(filter);
                Object onClick = composer.rememberedValue();
                if (clickChanged || onClick == ComposerSlots.EMPTY) {
                    onClick = new SelectClickAction(onSelect, filter, (byte) 1);
                    composer.updateRememberedValue(onClick);
                }
                // A filter chip reads as a checkbox (role 1), selected while its filter is the list's.
                UiModifier chipModifier = Boxes.paddingSymmetric(
                        CommonKit.selectable(
                                Boxes.background(UiExtras.clip(base, RoundedShapes.rounded(16.0F)),
                                        isSelected ? colors.textPrimary : colors.iconBackground, RoundedShapes.rounded(16.0F)),
                                isSelected, new SemanticRole(1), (Function0) onClick),
                        12.0F, 6.0F);
                ComposeUtils.startLayout(RowLayouts.rowPolicy(new SpacedArrangement(4.0F, true, new SpacingAlignment((byte) 6)), ComposeKeys.centerVertically, composer, 54),
                        chipModifier, composer);
                String icon = item.icon;
                if (icon.length() != 0) {
                    composer.startReplaceGroup(1411905086);
                    TextViews.text(icon, null, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, typography.chip, composer, 0, 0, 131070);
                } else {
                    composer.startReplaceGroup(1411986334);
                }
                composer.end(false);
                TextViews.text(item.label, null, isSelected ? colors.background : colors.textPrimary, 0L, null, 0L, null, 0L, 2, false, 1, 0,
                        typography.chip, composer, 0, 0, 131066);
                composer.end(true);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new ScreenRestart(rows, selected, onSelect, null, null, changed, (byte) 8);
        }
    }

    /**
     * One channel row: the channel's name, the detail line (the row's headline in the source's own
     * list, its subtitle elsewhere) and the status with the time, then the pin, favourite and share
     * buttons; the pin and favourite buttons are marked while the channel is pinned or a favourite.
     * selected marks the current channel. Slots: row 0xe, detail 0x70, selected 0x380, onClick
     * 0x1c00, viewModel 0xe000.
     */
    public static final void ChannelItem(ChannelRow row, String detail, boolean selected, Function0 onClick, PlayerViewModel viewModel,
            UiComposer composer, int changed) {
        composer.startRestartGroup(-402519127);
        int dirty = changed | (composer.changed(row) ? 4 : 2) | (composer.changed(detail) ? 32 : 16) | (composer.changedBoolean(selected) ? 256 : 128)
                | (composer.changedInstance(onClick) ? 2048 : 1024) | (composer.changedInstance(viewModel) ? 16384 : 8192);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 0x2492)) {
            AppColors colors = (AppColors) composer.consume(ThemeLocals.LocalColors);
            Typography typography = (Typography) composer.consume(ThemeLocals.LocalTypography);
            EmptyMarker empty = ComposerSlots.EMPTY;
            BaseModifier base = BaseModifier.EMPTY;
            Channel channel = row.channel;
            String currentLabel = StringResources.getStringRes(R.string.sheet_current, composer);
            // selected and its label both go into the row semantics, so a change in either rebuilds it.
            boolean semanticsChanged = (dirty & 0x380) == 256 | composer.changed(currentLabel);
            Object semantics = composer.rememberedValue();
            if (semanticsChanged || semantics == empty) {
                semantics = new SelectedSemantics(selected, currentLabel, (byte) 2);
                composer.updateRememberedValue(semantics);
            }
            UiModifier rowModifier = Boxes.paddingSymmetric(
                    SemanticsModifiers.semantics(
                            CommonKit.clickableWithDefaults(
                                    Boxes.background(UiExtras.clip(SizeModifiers.fillMaxWidth(base, 1.0F), RoundedShapes.rounded(12.0F)),
                                            selected ? colors.unreadBackground : ColorValue.TRANSPARENT, ObjectUtil.rectangleShape),
                                    false, null, new SemanticRole(0), onClick, 11),
                            (Function1) semantics),
                    10.0F, 8.0F);
            ComposeUtils.startLayout(RowLayouts.rowPolicy(new SpacedArrangement(6.0F, true, new SpacingAlignment((byte) 6)), ComposeKeys.centerVertically, composer, 54),
                    rowModifier, composer);
            ComposeUtils.startLayout(ColumnPolicies.columnPolicy(CommonKit.ARRANGE_TOP, ComposeKeys.start, composer, 0), new WeightModifier(1.0F, true), composer);
            TextViews.text(channel.name, null, colors.textPrimary, 0L, null, 0L, null, 0L, 2, false, 1, 0, typography.rowName, composer, 0, 24960,
                    110586);
            if (detail.length() != 0) {
                composer.startReplaceGroup(-1914283406);
                TextViews.text(detail, null, colors.textSecondary, 0L, null, 0L, null, 0L, 2, false, 1, 0, typography.small, composer, 0, 24960,
                        110586);
            } else {
                composer.startReplaceGroup(-1914154911);
            }
            composer.end(false);
            ComposeUtils.startLayout(RowLayouts.rowPolicy(new SpacedArrangement(6.0F, true, new SpacingAlignment((byte) 6)), ComposeKeys.centerVertically, composer, 54),
                    Boxes.padding(base, 0.0F, 2.0F, 0.0F, 0.0F), composer);
            // A channel whose stream answered shows its status in the primary colour.
            TextViews.text(row.statusLabel, null, row.available ? colors.primary : colors.textSecondary, 0L, null, 0L, null, 0L, 2, false, 1, 0,
                    typography.caption, composer, 0, 24960, 110586);
            String time = row.timeText;
            if (time.length() != 0) {
                composer.startReplaceGroup(-1913817020);
                TextViews.text(time, null, colors.textSecondary, 0L, null, 0L, null, 0L, 2, false, 1, 0, typography.caption, composer, 0, 24960,
                        110586);
            } else {
                composer.startReplaceGroup(-1913702047);
            }
            composer.end(false);
            composer.end(true);
            composer.end(true);
            // The buttons' handlers are kept until the view model or the channel changes.
            boolean handlersChanged = (dirty & 0xe000) == 16384 | composer.changed(channel);
            Object onPin = composer.rememberedValue();
            if (handlersChanged || onPin == empty) {
                onPin = new DispatchAction(viewModel, channel, (byte) 2);
                composer.updateRememberedValue(onPin);
            }
            Object onFavorite = composer.rememberedValue();
            if (handlersChanged || onFavorite == empty) {
                onFavorite = new DispatchAction(viewModel, channel, (byte) 1);
                composer.updateRememberedValue(onFavorite);
            }
            Object onShare = composer.rememberedValue();
            if (handlersChanged || onShare == empty) {
                onShare = new TabActions(viewModel, channel, (byte) 2);
                composer.updateRememberedValue(onShare);
            }
            boolean pinned = row.pinned;
            String pinnedLabel = StringResources.getStringRes(R.string.state_pinned, composer);
            boolean pinSemanticsChanged = composer.changedBoolean(pinned) | composer.changed(pinnedLabel);
            Object pinSemantics = composer.rememberedValue();
            if (pinSemanticsChanged || pinSemantics == empty) {
                pinSemantics = new SelectedSemantics(pinned, pinnedLabel, (byte) 2);
                composer.updateRememberedValue(pinSemantics);
            }
            // Mask 432 leaves the button and icon sizes, the background and enabled at their defaults.
            Widgets.iconButton(AppIcons.icon(AppIcons.INSTANCE, Icon.Pin, 0.0F, 6), StringResources.getStringRes(R.string.action_pin, composer),
                    (Function0) onPin, SemanticsModifiers.semantics(base, (Function1) pinSemantics), 0.0F, 0.0F,
                    pinned ? colors.accent : colors.iconNeutral, 0L, false, composer, 0, 432);
            boolean favorite = row.favorite;
            String favoriteLabel = StringResources.getStringRes(R.string.state_favorite, composer);
            boolean favoriteSemanticsChanged = composer.changedBoolean(favorite) | composer.changed(favoriteLabel);
            Object favoriteSemantics = composer.rememberedValue();
            if (favoriteSemanticsChanged || favoriteSemantics == empty) {
                favoriteSemantics = new SelectedSemantics(favorite, favoriteLabel, (byte) 2);
                composer.updateRememberedValue(favoriteSemantics);
            }
            Widgets.iconButton(AppIcons.icon(AppIcons.INSTANCE, Icon.Heart, 0.0F, 6), StringResources.getStringRes(R.string.action_favorite, composer),
                    (Function0) onFavorite, SemanticsModifiers.semantics(base, (Function1) favoriteSemantics), 0.0F, 0.0F,
                    favorite ? colors.accent : colors.iconNeutral, 0L, false, composer, 0, 432);
            Widgets.iconButton(AppIcons.icon(AppIcons.INSTANCE, Icon.Share, 0.0F, 6), StringResources.getStringRes(R.string.action_share, composer),
                    (Function0) onShare, null, 0.0F, 0.0F, colors.iconNeutral, 0L, false, composer, 0, 440);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new ScreenRestart(row, detail, selected, onClick, viewModel, changed, (byte) 9);
        }
    }

    /**
     * One saved list on the sources bar: its icon in a circle, marked while it is the shown source or
     * got new channels, over its name; a tap opens it. Slots: item 0xe, viewModel 0x70.
     */
    public static final void SourceRingItem(SourceItem item, PlayerViewModel viewModel, UiComposer composer, int changed) {
        composer.startReplaceGroup(-1840392211);
        AppColors colors = (AppColors) composer.consume(ThemeLocals.LocalColors);
        Typography typography = (Typography) composer.consume(ThemeLocals.LocalTypography);
        BaseModifier base = BaseModifier.EMPTY;
        boolean clickChanged = composer.changedInstance(viewModel) | composer.changed(item);
        Object onClick = composer.rememberedValue();
        if (clickChanged || onClick == ComposerSlots.EMPTY) {
            onClick = new TabActions(viewModel, item, (byte) 4);
            composer.updateRememberedValue(onClick);
        }
        ComposeUtils.startLayout(ColumnPolicies.columnPolicy(CommonKit.ARRANGE_TOP, ComposeKeys.centerHorizontally, composer, 48),
                Boxes.paddingSymmetric(CommonKit.selectable(base, item.selected, new SemanticRole(0), (Function0) onClick), 6.0F, 0.0F), composer);
        ComposeUtils.startLayout(Boxes.boxMeasurePolicy(ComposeKeys.center, false), Boxes.background(SizeModifiers.size(base, 56.0F),
                item.selected || item.removable ? colors.accent : colors.iconBackground, Shapes.CIRCLE), composer);
        TextViews.text(item.icon, null, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, typography.h1, composer, 0, 0, 131070);
        composer.end(true);
        TextViews.text(item.name, Boxes.paddingDefault(base, 0.0F, 6.0F, 0.0F, 0.0F, 13), colors.textPrimary, 0L, null, 0L, null, 0L, 2, false,
                1, 0, typography.ring, composer, 0, 0, 0);
        composer.end(true);
        composer.end(false);
    }
}
