/*
 * Builds a picker sheet with country and category tabs on a Compose-style composer.
 * showBottomSheet keeps a remembered SheetState, copies config into it while the sheet is open,
 * and animates two layers in and out. showSheet chooses one of three frames from SheetMode and
 * keyboard visibility, then calls showSheetContent, which draws the handle, header, search field,
 * item list or empty text, and footer. showRowChannels draws one selectable row with a formatted
 * count. Each method opens a restart group, folds changed and fresh comparisons into a dirty mask
 * of 3-bit slots, skips its body when no slot changed, and registers a restart object holding its
 * arguments.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.zapeo.app.R;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public abstract class CountrySheet {

    // Easing for the sheet's slide-in.
    public static final CubicBezierEasing SHEET_EASING = new CubicBezierEasing(0.2F, 0.8F, 0.2F);

    /**
     * Draws, top to bottom: an optional handle bar, an optional header (sheet title, the
     * closeSheet button, country/category tabs), the query input, then either the item list or the
     * sheet_empty text, then an optional footer. Each argument has a 3-bit slot in changed: bits
     * 1-2 for the leading slot, 0x30 kind, 0x180 items, 0xc00 selectedCode, 0x6000 query, 0x30000
     * playerViewModel, 0x180000 showHandle, 0xc00000 showHeader, 0x6000000 showFooter.
     */
    public static final void showSheetContent(final SheetKind kind, final List items, final String selectedCode,
                                              final String query, final PlayerViewModel playerViewModel,
                                              final boolean showHandle, final boolean showHeader,
                                              final boolean showFooter, UiComposer composer, final int changed) {
        // These setters are applied to every layout node this method emits, always in the same
        // order: measure policy, local map, key hash, then modifier.
        NodeSetter setModifier = ComposeKeys.setModifier;
        NodeSetter setCompositeKeyHash = ComposeKeys.setKeyHash;
        NodeSetter setLocalMap = ComposeKeys.setLocalMap;
        NodeSetter setMeasurePolicy = ComposeKeys.setMeasurePolicy;
        // Opens the restart group that endRestartGroup closes at the end of the method. Both the
        // executing path and the skipToGroupEnd path must reach that call, or the composer's
        // groups go out of balance.
        composer.startRestartGroup(-2050657654);
        int dirtyFirst;
        // A slot the caller left at 0 is filled by a fresh comparison: 4 or 2 for the leading
        // slot, then 32 or 16, 256 or 128, and so on, where the higher value means changed. A slot
        // the caller already filled is kept as given and not compared again.
        if ((changed & 6) == 0) {
            dirtyFirst = (composer.changed(ComposeKeys.columnScope) ? 4 : 2) | changed;
        } else {
            dirtyFirst = changed;
        }
        // kind is compared by ordinal, so passing the same enum constant again counts as
        // unchanged.
        int dirty = (changed & 0x30) == 0 ? dirtyFirst | (composer.changedInt(kind.ordinal()) ? 32 : 16) : dirtyFirst;
        // When 0x200 is set, items is compared with composer.changedInstance instead of
        // composer.changed. The playerViewModel slot uses 0x40000 the same way.
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composer.changed(items) : composer.changedInstance(items)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(selectedCode) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(query) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= ((changed & 0x40000) == 0 ? composer.changed(playerViewModel) : composer.changedInstance(playerViewModel)) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedBoolean(showHandle) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedBoolean(showHeader) ? 8388608 : 4194304;
        }
        int dirtyAll = (changed & 0x6000000) == 0 ? dirty | (composer.changedBoolean(showFooter) ? 67108864 : 33554432) : dirty;
        // The mask 0x2492493 keeps bit 0 and the low bit of each slot. The result equals 38347922
        // only when bit 0 is clear and every slot holds its unchanged value (2, 16, 128, 1024,
        // 8192, 65536, 524288, 4194304, 33554432). Example: if only query changed, its slot holds
        // 16384 instead of 8192, bit 8192 drops out of the masked value, the totals differ and the
        // body runs.
        boolean shouldRun = (0x2492493 & dirtyAll) != 38347922;
        if (composer.shouldExecute(dirtyAll & 1, shouldRun)) {
            AppColors colors = (AppColors) composer.consume(ThemeLocals.LocalColors);
            Typography typography = (Typography) composer.consume(ThemeLocals.LocalTypography);
            FocusManager focusManager = (FocusManager) composer.consume(PlatformLocals.LOCAL_FOCUS_MANAGER);
            SoftwareKeyboardController keyboardController = (SoftwareKeyboardController) composer.consume(PlatformLocals.LOCAL_SOFTWARE_KEYBOARD_CONTROLLER);
            // isCountry is 1 only for SheetKind.COUNTRY. It selects the tab index, the search
            // hint, the footer text and the source string further down.
            int isCountry;
            if (kind == SheetKind.COUNTRY) {
                isCountry = 1;
            } else {
                isCountry = 0;
            }
            Object[] noInputs = new Object[0];
            // queryChanged is set when the query slot (mask 0xe000) reads 16384, the changed
            // value, whether that value came from this method's check or from the caller.
            int queryChanged = (dirtyAll & 0xe000) == 16384 ? 1 : 0;
            Object initialQuery = composer.rememberedValue();
            EmptyMarker empty = ComposerSlots.EMPTY;
            // The QueryStateFactory wrapping query is rebuilt on first composition or when query
            // changed. It is then passed to rememberSaveableValue together with an empty inputs
            // array.
            if (queryChanged != 0 || initialQuery == empty) {
                initialQuery = new QueryStateFactory(query, (byte) 18);
                composer.updateRememberedValue(initialQuery);
            }
            MutableValueState queryState = (MutableValueState) MutableStates.rememberSaveableValue(noInputs, (Function0) initialQuery, composer, 0);
            int viewModelBits = dirtyAll & 0x70000;
            // This handler is rebuilt when the playerViewModel slot (mask 0x70000) reads 131072,
            // or when 0x40000 is set and composer.changed reports a change. The tab handler below
            // uses the same condition. Both capture playerViewModel and queryState and differ only
            // in their byte tag.
            int queryHandlerChanged = viewModelBits != 131072 && ((dirtyAll & 0x40000) == 0 || !composer.changed(playerViewModel)) ? 0 : 1;
            Object queryHandler = composer.rememberedValue();
            if (queryHandlerChanged != 0 || queryHandler == empty) {
                queryHandler = new SheetInputHandler(playerViewModel, queryState, (byte) 2);
                composer.updateRememberedValue(queryHandler);
            }
            Function1 onQueryChange = (Function1) queryHandler;
            int tabHandlerChanged = viewModelBits != 131072 && ((dirtyAll & 0x40000) == 0 || !composer.changed(playerViewModel)) ? 0 : 1;
            Object tabHandler = composer.rememberedValue();
            if (tabHandlerChanged != 0 || tabHandler == empty) {
                tabHandler = new SheetInputHandler(playerViewModel, queryState, (byte) 3);
                composer.updateRememberedValue(tabHandler);
            }
            Function1 onTabSelect = (Function1) tabHandler;
            // The item handler also depends on focusManager, so a new focus manager rebuilds it
            // even when playerViewModel is unchanged. Because | does not short-circuit,
            // composer.changed(focusManager) runs on every pass whatever the left side evaluates
            // to.
            boolean itemHandlerChanged = (viewModelBits == 131072 || (dirtyAll & 0x40000) != 0 && composer.changed(playerViewModel))
                    | composer.changed(focusManager);
            Object itemHandler = composer.rememberedValue();
            if (itemHandlerChanged || itemHandler == empty) {
                itemHandler = new SourcePickHandler(focusManager, playerViewModel, (byte) 1);
                composer.updateRememberedValue(itemHandler);
            }
            Function1 onItemClick = (Function1) itemHandler;
            // This listState is shared by the launched effect and by lazyColumn, so both work on
            // the same list position.
            LazyListState listState = LazyLists.rememberListState(composer);
            // The effect key is the live text in queryState, not the query argument. Every edit in
            // the search field therefore relaunches the effect, and so does a change of kind.
            String currentQuery = (String) queryState.getValue();
            boolean listStateChanged = composer.changed(listState);
            Object scrollEffect = composer.rememberedValue();
            // The effect object captures only listState, so it is rebuilt only when a different
            // listState arrives.
            if (listStateChanged || scrollEffect == empty) {
                scrollEffect = new ScrollToTopEffect(listState, null, (byte) 1);
                composer.updateRememberedValue(scrollEffect);
            }
            Effects.LaunchedEffect(kind, currentQuery, (Function2) scrollEffect, composer);
            BaseModifier companion = BaseModifier.EMPTY;
            if (showHandle) {
                // Every branch, including the empty one, opens with composer.startReplaceGroup under its own key
                // and closes with composer.end(false). Keep these pairs balanced whenever a branch
                // is edited.
                composer.startReplaceGroup(473943172);
                // The handle is a 38 by 4 box in the divider color, rounded by 2 and aligned to
                // the horizontal center.
                UiModifier handlePadding = Boxes.paddingDefault(companion, 0.0F, 8.0F, 0.0F, 8.0F, 5);
                HorizontalAlign centerHorizontally = ComposeKeys.centerHorizontally;
                BoxLayouts.Box(Boxes.background(SizeModifiers.size(handlePadding.then(new AlignModifier(centerHorizontally)), 38.0F, 4.0F), colors.divider, RoundedShapes.rounded(2.0F)), composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(474208408);
                composer.end(false);
            }
            // Every node this method creates uses nodeFactory while composer.inserting is true.
            // Otherwise useNode keeps the existing node.
            NodeConstructor nodeFactory = UiNode.CONSTRUCTOR;
            if (showHeader) {
                composer.startReplaceGroup(474262069);
                UiModifier headerModifier = Boxes.paddingDefault(SizeModifiers.fillMaxWidth(companion, 1.0F), 18.0F, 0.0F, 11.0F, 0.0F, 10);
                VerticalAlign centerVertically = ComposeKeys.centerVertically;
                RowPolicy rowPolicy = RowLayouts.rowPolicy(CommonKit.ARRANGE_START, centerVertically, composer, 48);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap localMap = composer.currentLocalMap();
                UiModifier rowModifier = ModifierMaterializer.materialize(composer, headerModifier);
                UiNodes.COMPANION.getClass();
                // This is the header row node. After the four setters, the title and close button
                // are its children. composer.end(true) closes it before the tabs, so the tabs sit
                // below the row, not inside it.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                NodeUpdater.set(setLocalMap, composer, localMap);
                NodeUpdater.set(setCompositeKeyHash, composer, keyHash);
                NodeUpdater.finishKeyHash(composer);
                NodeUpdater.set(setModifier, composer, rowModifier);
                String sheetTitle = StringResources.getStringRes(R.string.sheet_title, composer);
                TextStyle titleStyle = typography.sheetTitle;
                long titleColor = colors.textPrimary;
                // Only the title carries WeightModifier(1.0F, true), so it takes the width the
                // close button leaves.
                TextViews.text(sheetTitle, new WeightModifier(1.0F, true), titleColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 0, 24960, 110584);
                IconVector closeIcon = AppIcons.icon(AppIcons.INSTANCE, Icon.X, 0.0F, 6);
                String closeLabel = StringResources.getStringRes(R.string.sheet_close, composer);
                // The close handler binds playerViewModel's closeSheet. It is rebuilt only when
                // the playerViewModel slot reads 131072, or when 0x40000 is set and composer.changedInstance
                // reports a change.
                int closeHandlerChanged = viewModelBits != 131072 && ((dirtyAll & 0x40000) == 0 || !composer.changedInstance(playerViewModel)) ? 0 : 1;
                Object onClose = composer.rememberedValue();
                if (closeHandlerChanged != 0 || onClose == empty) {
                    onClose = new MethodReference(0, playerViewModel, PlayerViewModel.class, "closeSheet", "closeSheet()V", 0, (byte) 16);
                    composer.updateRememberedValue(onClose);
                }
                // The MethodReference is cast through KFunction to Function0 for iconButton.
                // Invoking it calls closeSheet() on the captured playerViewModel.
                Widgets.iconButton(closeIcon, closeLabel, (Function0) (KFunction) onClose, null, 0.0F, 0.0F, colors.textPrimary, 0L, false, composer, 0, 440);
                composer.end(true);
                // The tabs list country first and category second. isCountry ^ 1 maps COUNTRY (1)
                // to index 0 and any other kind (0) to index 1.
                Widgets.segmentedTabs(CollectionsKt.listOf(new String[]{StringResources.getStringRes(R.string.sheet_tab_country, composer), StringResources.getStringRes(R.string.sheet_tab_category, composer)}),
                        isCountry ^ 1, onTabSelect, Boxes.paddingSymmetric(SizeModifiers.fillMaxWidth(companion, 1.0F), 14.0F, 0.0F, 2), 0.0F, composer, 3072, 16);
                LayoutHelpers.Spacer(composer, SizeModifiers.height(companion, 3.0F));
                composer.end(false);
            } else {
                composer.startReplaceGroup(475279768);
                composer.end(false);
            }
            // The field shows queryState's text. The query argument only seeds the remembered
            // factory above.
            String searchText = (String) queryState.getValue();
            // The hint string and, further down, the footer and source strings all follow the same
            // isCountry choice, so switching kind swaps all three together.
            String searchHint = StringResources.getStringRes(isCountry != 0 ? R.string.sheet_search_country : R.string.sheet_search_category, composer);
            UiModifier searchModifier = Boxes.paddingSymmetric(SizeModifiers.fillMaxWidth(companion, 1.0F), 14.0F, 0.0F, 2);
            boolean keyboardChanged = composer.changed(keyboardController);
            Object onSearch = composer.rememberedValue();
            // onSearch depends only on keyboardController and is rebuilt when a different
            // controller is supplied.
            if (keyboardChanged || onSearch == empty) {
                onSearch = new HideKeyboardAction(keyboardController, (byte) 1);
                composer.updateRememberedValue(onSearch);
            }
            // onQueryChange and onSearch are the remembered objects built above. The search field
            // therefore keeps the same callbacks across passes unless their inputs changed.
            Widgets.searchField(searchText, onQueryChange, searchHint, searchModifier, 0.0F, (Function0) onSearch, null, composer, 3072, 80);
            LayoutHelpers.Spacer(composer, SizeModifiers.height(companion, 5.0F));
            // With no items, the sheet_empty text replaces the list. It uses the same
            // WeightModifier(1.0F, true), so both branches claim the same weighted space above the
            // footer.
            if (items.isEmpty()) {
                composer.startReplaceGroup(475667888);
                String emptyText = StringResources.getStringRes(R.string.sheet_empty, composer);
                // The empty text copies typography.meta with its size set to 14sp.
                TextStyle emptyStyle = TextStyle.copy(typography.meta, 0L, TextUnits.sp(14), null, null, 0L, null, 0L, null, 16777213);
                long emptyColor = colors.textSecondary;
                TextViews.text(emptyText, Boxes.paddingSymmetric(SizeModifiers.fillMaxWidth(new WeightModifier(1.0F, true), 1.0F), 22.0F, 26.0F), emptyColor, 0L, null, 0L, null, 0L, 0, false, 0,
                        0, emptyStyle, composer, 0, 0, 131064);
                composer.end(false);
            } else {
                composer.startReplaceGroup(475946361);
                UiModifier listModifier = Boxes.paddingSymmetric(SizeModifiers.fillMaxWidth(new WeightModifier(1.0F, true), 1.0F), 8.0F, 0.0F, 2);
                PaddingValues contentPadding = Boxes.paddingValues(0.0F, 0.0F, 8.0F, 7);
                // listContent captures items, selectedCode and onItemClick. It is rebuilt when the selectedCode
                // slot is 2048, when the items slot is 256 (or 0x200 is set and composer.changedInstance reports
                // a change), or when onItemClick differs.
                boolean listContentChanged = (dirtyAll & 0x1c00) == 2048 | ((dirtyAll & 0x380) == 256 || (dirtyAll & 0x200) != 0 && composer.changedInstance(items))
                        | composer.changed(onItemClick);
                Object listContent = composer.rememberedValue();
                if (listContentChanged || listContent == empty) {
                    listContent = new CatalogListContent(items, selectedCode, onItemClick, (byte) 14);
                    composer.updateRememberedValue(listContent);
                }
                // The list content lambda rebuilt above is what lazyColumn calls to declare its
                // rows.
                LazyLists.lazyColumn(listModifier, listState, contentPadding, null, null, null, false, null, (Function1) listContent, composer, 384, 504);
                composer.end(false);
            }
            if (showFooter) {
                composer.startReplaceGroup(476389351);
                BoxLayouts.Box(Boxes.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(companion, 1.0F), 1.0F), colors.divider, ObjectUtil.rectangleShape), composer, 0);
                UiModifier footerModifier = Boxes.padding(SizeModifiers.fillMaxWidth(companion, 1.0F), 18.0F, 10.0F, 18.0F, 16.0F);
                ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(CommonKit.ARRANGE_TOP, ComposeKeys.start, composer, 0);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap localMap = composer.currentLocalMap();
                UiModifier columnModifier = ModifierMaterializer.materialize(composer, footerModifier);
                UiNodes.COMPANION.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                NodeUpdater.set(setLocalMap, composer, localMap);
                NodeUpdater.set(setCompositeKeyHash, composer, keyHash);
                NodeUpdater.finishKeyHash(composer);
                NodeUpdater.set(setModifier, composer, columnModifier);
                // The footer text copies typography.small with an 18sp line height. urlStyle
                // copies footStyle again and changes only the weight to semi-bold.
                TextStyle footStyle = TextStyle.copy(typography.small, 0L, 0L, null, null, 0L, null, TextUnits.sp(18), null, 16646143);
                TextViews.text(StringResources.getStringRes(isCountry != 0 ? R.string.sheet_foot_country : R.string.sheet_foot_category, composer), null, colors.textSecondary, 0L,
                        null, 0L, null, 0L, 0, false, 0, 0, footStyle, composer, 0, 0, 131066);
                String sourceUrl = StringResources.getStringRes(isCountry != 0 ? R.string.sheet_url_country : R.string.sheet_url_category, composer);
                TextStyle urlStyle = TextStyle.copy(footStyle, 0L, 0L, FontWeights.SEMI_BOLD, null, 0L, null, 0L, null, 16777211);
                TextViews.text(sourceUrl, null, colors.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, urlStyle, composer, 0, 0, 131066);
                // end(true) closes the footer column node, then end(false) closes the replace
                // group, in that order.
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(477082232);
                composer.end(false);
            }
        } else {
            // This runs when composer.shouldExecute returns false. The previous output stays in
            // place and no remembered value is read or replaced.
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // When composer.endRestartGroup() returns a scope, this stores all arguments together with the
            // caller's original changed value, not dirty. When it returns null, nothing is stored.
            scope.updateScope = new SheetContentRestart(kind, items, selectedCode, query, playerViewModel, showHandle, showHeader, showFooter, changed);
        }
    }

    /**
     * Lays the sheet out in one of three ways depending on sheetMode: PL, any mode with isWide, or
     * the remaining modes. All three finish in showSheetContent. Slots in changed: kind 0xe, items
     * 0x70, selectedCode 0x380, query 0x1c00, playerViewModel 0xe000, sheetMode 0x70000.
     */
    public static final void showSheet(final SheetKind kind, final List items, final String selectedCode,
                                       final String query, final PlayerViewModel playerViewModel,
                                       final SheetMode sheetMode, UiComposer composer, final int changed) {
        ShapeSpec rectangle = ObjectUtil.rectangleShape;
        NodeSetter setModifier = ComposeKeys.setModifier;
        NodeSetter setCompositeKeyHash = ComposeKeys.setKeyHash;
        NodeSetter setLocalMap = ComposeKeys.setLocalMap;
        NodeSetter setMeasurePolicy = ComposeKeys.setMeasurePolicy;
        HorizontalAlign start = ComposeKeys.start;
        SpacedArrangement top = CommonKit.ARRANGE_TOP;
        composer.startRestartGroup(-1370373355);
        // Unlike showSheetContent, every argument is compared on each call and ORed into changed,
        // whatever the caller put in the slots. playerViewModel uses composer.changedInstance,
        // while kind and sheetMode compare their ordinals.
        int dirty = changed | (composer.changedInt(kind.ordinal()) ? 4 : 2) | (composer.changed(items) ? 32 : 16) | (composer.changed(selectedCode) ? 256 : 128)
                | (composer.changed(query) ? 2048 : 1024) | (composer.changedInstance(playerViewModel) ? 16384 : 8192)
                | (composer.changedInt(sheetMode.ordinal()) ? 131072 : 65536);
        // The body is skipped only when (0x12493 & dirty) equals 74898. That requires bit 0 clear
        // and each of the six slots at its unchanged value: 2, 16, 128, 1024, 8192 or 65536.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            AppColors colors = (AppColors) composer.consume(ThemeLocals.LocalColors);
            ScreenDensity density = (ScreenDensity) composer.consume(DensityLocals.LocalDensity);
            // imeVisible is a derived state computed from the IME insets and density, rebuilt when
            // either changes. It is read to choose showFooter and showHeader, and in the wide
            // branch to choose the panel height.
            InsetsValue imeInsets = LayoutHelpers.windowInsets(composer).ime;
            boolean insetsChanged = composer.changed(imeInsets) | composer.changed(density);
            Object imeState = composer.rememberedValue();
            EmptyMarker empty = ComposerSlots.EMPTY;
            if (insetsChanged || imeState == empty) {
                imeState = DerivedStates.derived(new ImeVisibleLambda(imeInsets, density, (byte) 3));
                composer.updateRememberedValue(imeState);
            }
            ReadableState imeVisible = (ReadableState) imeState;
            String sheetTitle = StringResources.getStringRes(R.string.sheet_title, composer);
            // SheetTapHandler.INSTANCE is stored once and never rebuilt. pointerInput is keyed by
            // the constant Unit.INSTANCE, so no key change here restarts it.
            Object rememberedHandler = composer.rememberedValue();
            if (rememberedHandler == empty) {
                rememberedHandler = SheetTapHandler.INSTANCE;
                composer.updateRememberedValue(rememberedHandler);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) rememberedHandler;
            BaseModifier companion = BaseModifier.EMPTY;
            UiModifier pointerModifier = PointerInputs.pointerInput(companion, Unit.INSTANCE, handler);
            // The sheet's semantics carry the localized title string and are rebuilt whenever that
            // string changes.
            boolean titleChanged = composer.changed(sheetTitle);
            Object semantics = composer.rememberedValue();
            if (titleChanged || semantics == empty) {
                semantics = new SheetTextSemantics(sheetTitle, (byte) 11);
                composer.updateRememberedValue(semantics);
            }
            UiModifier sheetModifier = SemanticsModifiers.semantics(pointerModifier, (Function1) semantics);
            boolean showFooter;
            // The footer is hidden only while the keyboard is visible and the mode is not
            // SheetMode.TP. Example: imeVisible true with SheetMode.PL gives false, while
            // imeVisible true with TP keeps true.
            if ((Boolean) imeVisible.getValue() && sheetMode != SheetMode.TP) {
                showFooter = false;
            } else {
                showFooter = true;
            }
            boolean keyboardOpen = (Boolean) imeVisible.getValue();
            SheetMode playerLayout = SheetMode.PL;
            boolean showHeader;
            // The header is hidden only while the keyboard is visible in SheetMode.PL. Every other
            // mode, and PL with the keyboard closed, keeps it.
            if (keyboardOpen && sheetMode == playerLayout) {
                showHeader = false;
            } else {
                showHeader = true;
            }
            NodeConstructor nodeFactory = UiNode.CONSTRUCTOR;
            // In SheetMode.PL, a full-size box with IME padding aligns to centerEnd. It holds a
            // full-height panel clipped to roundedPercent(6), given 372 through widthIn and padded
            // by safeDrawing insets.
            if (sheetMode == playerLayout) {
                composer.startReplaceGroup(1626196456);
                UiModifier boxModifier = UiExtras.imePadding(Sizes.FILL_MAX_SIZE);
                BoxMeasurePolicy boxPolicy = Boxes.boxMeasurePolicy(ComposeKeys.centerEnd, false);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap localMap = composer.currentLocalMap();
                UiModifier boxMaterialized = ModifierMaterializer.materialize(composer, boxModifier);
                UiNodes.COMPANION.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
                NodeUpdater.set(setLocalMap, composer, localMap);
                NodeHelpers.setKeyHash(keyHash, composer, setCompositeKeyHash, composer);
                NodeUpdater.set(setModifier, composer, boxMaterialized);
                UiModifier panelModifier = Boxes.background(UiExtras.clip(SizeModifiers.fillMaxHeight(companion, 1.0F), RoundedShapes.roundedPercent(6)), colors.surface, rectangle).then(sheetModifier);
                UnionInsets navigationInsets = LayoutHelpers.windowInsets(composer).safeDrawing;
                InsetsPaddingModifier sideInsets = new InsetsPaddingModifier(navigationInsets, 6 | 0x30);
                InsetsValue extraInsets = InsetsValue.ZERO;
                UiModifier columnModifier = SizeModifiers.fillMaxWidth(SizeModifiers.widthIn(Converters.insetsPadding(panelModifier, new UnionInsets(sideInsets, extraInsets)), 372.0F, 1), 1.0F);
                ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(top, start, composer, 0);
                int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap columnLocalMap = composer.currentLocalMap();
                UiModifier columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                NodeUpdater.set(setLocalMap, composer, columnLocalMap);
                NodeHelpers.setKeyHash(columnKeyHash, composer, setCompositeKeyHash, composer);
                NodeUpdater.set(setModifier, composer, columnMaterialized);
                // dirty << 3 moves each of this method's slots onto the matching slot of
                // showSheetContent. Example: a changed kind gives 4 in mask 0xe, which shifts to
                // 32 in mask 0x70, so showSheetContent reads kind as changed without comparing it
                // again. sheetMode shifts to 0x380000 and none of the masks keep it.
                int shifted = dirty << 3;
                PlayerViewModel.Companion viewModelCompanion = PlayerViewModel.Companion;
                // 0x180006 pre-fills the leading slot and the showHandle slot, so showSheetContent
                // skips its own checks for them. 0x40000 makes it compare playerViewModel with
                // composer.changedInstance, as this method does. The showHeader and showFooter slots are left at
                // 0, so they are checked again.
                showSheetContent(kind, items, selectedCode, query, playerViewModel, false, showHeader, showFooter, composer,
                        0x180006 | shifted & 0x70 | shifted & 0x380 | shifted & 0x1c00 | shifted & 0xe000 | 0x40000 | shifted & 0x70000);
                // The three ends close, in reverse order of opening, the column node, the box node
                // and the replace group.
                composer.end(true);
                composer.end(true);
                composer.end(false);
            } else if (sheetMode.isWide) {
                composer.startReplaceGroup(1626224407);
                UiModifier boxModifier = Boxes.padding(Converters.insetsPadding(UiExtras.imePadding(Sizes.FILL_MAX_SIZE), LayoutHelpers.windowInsets(composer).safeDrawing), 16.0F);
                BoxMeasurePolicy boxPolicy = Boxes.boxMeasurePolicy(ComposeKeys.center, false);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap localMap = composer.currentLocalMap();
                UiModifier boxMaterialized = ModifierMaterializer.materialize(composer, boxModifier);
                UiNodes.COMPANION.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
                NodeUpdater.set(setLocalMap, composer, localMap);
                NodeHelpers.setKeyHash(keyHash, composer, setCompositeKeyHash, composer);
                NodeUpdater.set(setModifier, composer, boxMaterialized);
                UiModifier panelModifier = Boxes.paddingDefault(Boxes.background(UiExtras.clip(SizeModifiers.fillMaxHeight(SizeModifiers.fillMaxWidth(SizeModifiers.widthIn(companion, 540.0F, 1), 1.0F),
                        ((Boolean) imeVisible.getValue()).booleanValue() ? 0.94F : 0.74F), RoundedShapes.rounded(24.0F)), colors.surface, rectangle).then(sheetModifier), 0.0F,
                        14.0F, 0.0F, 0.0F, 13);
                ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(top, start, composer, 0);
                int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap columnLocalMap = composer.currentLocalMap();
                // Here the panel modifier itself is materialized for the column, without the extra
                // insets padding the other two branches add.
                UiModifier columnMaterialized = ModifierMaterializer.materialize(composer, panelModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                NodeUpdater.set(setLocalMap, composer, columnLocalMap);
                NodeHelpers.setKeyHash(columnKeyHash, composer, setCompositeKeyHash, composer);
                NodeUpdater.set(setModifier, composer, columnMaterialized);
                int shifted = dirty << 3;
                PlayerViewModel.Companion viewModelCompanion = PlayerViewModel.Companion;
                // showHandle is false here, as in the PL branch. Only the remaining modes draw the
                // handle bar.
                showSheetContent(kind, items, selectedCode, query, playerViewModel, false, showHeader, showFooter, composer,
                        0x180006 | shifted & 0x70 | shifted & 0x380 | shifted & 0x1c00 | shifted & 0xe000 | 0x40000 | shifted & 0x70000);
                composer.end(true);
                composer.end(true);
                composer.end(false);
            } else {
                // In the remaining modes, a full-size box with IME padding aligns to bottomCenter.
                // It holds a full-width panel of 0.84 height, clipped to roundedPercent(12) and
                // then padded by safeDrawing insets.
                composer.startReplaceGroup(1626249555);
                UiModifier boxModifier = UiExtras.imePadding(Sizes.FILL_MAX_SIZE);
                BoxMeasurePolicy boxPolicy = Boxes.boxMeasurePolicy(ComposeKeys.bottomCenter, false);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap localMap = composer.currentLocalMap();
                UiModifier boxMaterialized = ModifierMaterializer.materialize(composer, boxModifier);
                UiNodes.COMPANION.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
                NodeUpdater.set(setLocalMap, composer, localMap);
                NodeHelpers.setKeyHash(keyHash, composer, setCompositeKeyHash, composer);
                NodeUpdater.set(setModifier, composer, boxMaterialized);
                UiModifier panelModifier = Boxes.background(UiExtras.clip(SizeModifiers.fillMaxHeight(SizeModifiers.fillMaxWidth(companion, 1.0F), 0.84F), RoundedShapes.roundedPercent(12)), colors.surface, rectangle).then(sheetModifier);
                UnionInsets navigationInsets = LayoutHelpers.windowInsets(composer).safeDrawing;
                UiModifier columnModifier = Converters.insetsPadding(panelModifier, new InsetsPaddingModifier(navigationInsets, 0xf | 0x20));
                ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(top, start, composer, 0);
                int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap columnLocalMap = composer.currentLocalMap();
                UiModifier columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                NodeUpdater.set(setLocalMap, composer, columnLocalMap);
                NodeHelpers.setKeyHash(columnKeyHash, composer, setCompositeKeyHash, composer);
                NodeUpdater.set(setModifier, composer, columnMaterialized);
                int shifted = dirty << 3;
                PlayerViewModel.Companion viewModelCompanion = PlayerViewModel.Companion;
                // This is the only call in showSheet that passes true for showHandle.
                showSheetContent(kind, items, selectedCode, query, playerViewModel, true, showHeader, showFooter, composer,
                        0x180006 | shifted & 0x70 | shifted & 0x380 | shifted & 0x1c00 | shifted & 0xe000 | 0x40000 | shifted & 0x70000);
                composer.end(true);
                composer.end(true);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The restart object keeps the caller's changed, not dirty, so a restarted call compares
        // every argument again.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new SheetRestart(kind, items, selectedCode, query, playerViewModel, sheetMode, changed);
        }
    }

    /**
     * Draws one selectable row: an icon text, a column with the name and the key path, a formatted
     * count, and a 22 box that shows a check icon only when selected. Slots in changed: row 0xe,
     * selected 0x70, onSelect 0x380. Clicking the row runs a SelectClickAction built from onSelect
     * and row.
     */
    public static final void showRowChannels(final CatalogEntry row, final boolean selected, final Function1 onSelect,
                                             UiComposer composer, final int changed) {
        // row.count is read before the group opens. It drives both the displayed number and the
        // choice of plural form.
        int channelCount = row.count;
        composer.startRestartGroup(-279160245);
        int dirty = changed | (composer.changed(row) ? 4 : 2) | (composer.changedBoolean(selected) ? 32 : 16) | (composer.changedInstance(onSelect) ? 256 : 128);
        // The body is skipped only when (dirty & 0x93) equals 146, meaning bit 0 is clear, row is
        // at 2, selected is at 16 and onSelect is at 128.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            AppColors colors = (AppColors) composer.consume(ThemeLocals.LocalColors);
            Typography typography = (Typography) composer.consume(ThemeLocals.LocalTypography);
            // The formatter is created once for the es-ES locale and never rebuilt. Every later
            // pass formats with it, whatever the device locale is.
            Object numberFormat = composer.rememberedValue();
            EmptyMarker empty = ComposerSlots.EMPTY;
            if (numberFormat == empty) {
                numberFormat = NumberFormat.getIntegerInstance(Locale.forLanguageTag("es-ES"));
                composer.updateRememberedValue(numberFormat);
            }
            Object[] formatArgs = new Object[1];
            // countText is both the visible number and the single argument of the plural string.
            // channelCount alone picks the plural form.
            String countText = ((NumberFormat) numberFormat).format(Integer.valueOf(channelCount));
            formatArgs[0] = countText;
            // countText.getClass() throws NullPointerException if format returned null.
            countText.getClass();
            String channelsLabel = StringResources.getPluralRes(R.plurals.sheet_row_channels, channelCount, formatArgs, composer);
            String currentLabel = StringResources.getStringRes(R.string.sheet_current, composer);
            BaseModifier companion = BaseModifier.EMPTY;
            UiModifier clipped = UiExtras.clip(SizeModifiers.fillMaxWidth(companion, 1.0F), RoundedShapes.rounded(12.0F));
            SemanticRole role = new SemanticRole(0);
            // The click action is rebuilt when onSelect's slot reads 256 or row's slot reads 4.
            // selected is not captured, so a change to selected alone keeps the existing action.
            int clickChanged = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0xe) != 4 ? 0 : 1);
            Object onClick = composer.rememberedValue();
            if (clickChanged != 0 || onClick == empty) {
                onClick = new SelectClickAction(onSelect, row, (byte) 1);
                composer.updateRememberedValue(onClick);
            }
            UiModifier clickable = CommonKit.clickableWithDefaults(clipped, false, null, role, (Function0) onClick, 11);
            // The semantics are rebuilt when the selected slot reads 32 or when currentLabel
            // changes. Because | does not short-circuit, composer.changed runs on every pass.
            boolean semanticsChanged = (dirty & 0x70) == 32 | composer.changed(currentLabel);
            Object semantics = composer.rememberedValue();
            if (semanticsChanged || semantics == empty) {
                semantics = new SelectedSemantics(selected, currentLabel, (byte) 2);
                composer.updateRememberedValue(semantics);
            }
            UiModifier rowModifier = Boxes.paddingSymmetric(SemanticsModifiers.semantics(clickable, (Function1) semantics), 10.0F, 8.0F);
            VerticalAlign centerVertically = ComposeKeys.centerVertically;
            // Children of the row are spaced 10 apart and centered vertically.
            RowPolicy rowPolicy = RowLayouts.rowPolicy(new SpacedArrangement(10.0F, true, new SpacingAlignment((byte) 6)), centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
            UiNodes.COMPANION.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor nodeFactory = UiNode.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeKeys.setMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocalMap = ComposeKeys.setLocalMap;
            NodeUpdater.set(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setCompositeKeyHash = ComposeKeys.setKeyHash;
            NodeUpdater.set(setCompositeKeyHash, composer, keyHashValue);
            NodeUpdater.finishKeyHash(composer);
            NodeSetter setModifier = ComposeKeys.setModifier;
            NodeUpdater.set(setModifier, composer, rowMaterialized);
            String icon = row.icon;
            long iconSize = TextUnits.sp(26);
            long iconLineHeight = TextUnits.sp(30);
            // The icon text is fixed at width 38, with 26sp size and 30sp line height.
            TextViews.text(icon, SizeModifiers.width(companion, 38.0F), 0L, iconSize, null, 0L, new TextAlign(3), iconLineHeight, 0, false, 1, 0, null, composer, 24624, 24624, 242668);
            WeightModifier weight = new WeightModifier(1.0F, true);
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(CommonKit.ARRANGE_TOP, ComposeKeys.start, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap columnLocalMap = composer.currentLocalMap();
            UiModifier columnModifier = ModifierMaterializer.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(setLocalMap, composer, columnLocalMap);
            NodeHelpers.setKeyHash(columnKeyHash, composer, setCompositeKeyHash, composer);
            NodeUpdater.set(setModifier, composer, columnModifier);
            String name = row.name;
            TextStyle nameStyle = typography.bodyStrong;
            TextViews.text(name, null, colors.textPrimary, 0L, null, 0L, null, 0L, 2, false, 1, 0, nameStyle, composer, 0, 24960, 110586);
            // The second line shows row.key.getPath() in small secondary text.
            String groupLabel = row.key.getPath();
            TextStyle groupStyle = typography.small;
            TextViews.text(groupLabel, null, colors.textSecondary, 0L, null, 0L, null, 0L, 2, false, 1, 0, groupStyle, composer, 0, 24960, 110586);
            // Closing the weighted column here makes the count and the check box follow it as
            // siblings in the row.
            composer.end(true);
            TextStyle countStyle = TextStyle.copy(typography.small, 0L, TextUnits.sp(13), null, null, 0L, null, 0L, null, 16777149);
            long countColor = colors.textSecondary;
            boolean labelChanged = composer.changed(channelsLabel);
            Object countSemantics = composer.rememberedValue();
            if (labelChanged || countSemantics == empty) {
                countSemantics = new SheetTextSemantics(channelsLabel, (byte) 12);
                composer.updateRememberedValue(countSemantics);
            }
            // The visible text is only the number. Its semantics carry channelsLabel, the full
            // plural phrase, and are rebuilt when that string changes.
            TextViews.text(countText, SemanticsModifiers.semantics(companion, (Function1) countSemantics), countColor, 0L, null, 0L, null, 0L, 0, false, 1, 0, countStyle, composer, 0, 24576, 114680);
            UiModifier checkModifier = SizeModifiers.size(companion, 22.0F);
            BoxMeasurePolicy boxPolicy = Boxes.boxMeasurePolicy(ComposeKeys.center, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap boxLocalMap = composer.currentLocalMap();
            UiModifier boxModifier = ModifierMaterializer.materialize(composer, checkModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
            NodeUpdater.set(setLocalMap, composer, boxLocalMap);
            NodeHelpers.setKeyHash(boxKeyHash, composer, setCompositeKeyHash, composer);
            NodeUpdater.set(setModifier, composer, boxModifier);
            // Both branches open a replace group under their own key and share the end(false) that
            // follows, so the branch that draws no icon still balances the group.
            if (selected) {
                composer.startReplaceGroup(1366094730);
                IconWidgets.Icon(AppIcons.icon(AppIcons.INSTANCE, Icon.Check, 2.6F, 4), null, null, 20.0F, colors.accent, composer, 3120, 4);
            } else {
                composer.startReplaceGroup(-600666175);
            }
            composer.end(false);
            // These ends close the check box node first, then the row node.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new SheetRowRestart(row, selected, onSelect, changed, (byte) 1);
        }
    }

    /**
     * Animates two layers in and out on config.sheetOpen: a plain layer built from
     * playerViewModel, and the sheet itself with transitions chosen by sheetMode and reduceMotion.
     * Slots: config 0xe, playerViewModel 0x70, sheetMode 0x380.
     */
    public static final void showBottomSheet(final PlayerUiState config, final PlayerViewModel playerViewModel,
                                             final SheetMode sheetMode, final UiModifier modifier, UiComposer composer, final int changed) {
        // config.getClass() throws NullPointerException on a null config before any group is
        // opened.
        config.getClass();
        composer.startRestartGroup(1119547639);
        int dirty = changed | (composer.changed(config) ? 4 : 2) | (composer.changedInstance(playerViewModel) ? 32 : 16)
                | (composer.changedInt(sheetMode.ordinal()) ? 256 : 128);
        // The body is skipped only when (dirty & 0x493) equals 1170: bit 0 clear, config at 2,
        // playerViewModel at 16, sheetMode at 128, and bit 1024 set. None of the comparisons here
        // sets bit 1024, so only changed can supply it.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Object rememberedState = composer.rememberedValue();
            EmptyMarker empty = ComposerSlots.EMPTY;
            // sheetState is created once, starting as COUNTRY with empty query and selectedCode. It is
            // overwritten only while sheetOpen is true.
            if (rememberedState == empty) {
                SheetState newState = new SheetState();
                rememberedState = newState;
                newState.kind = SheetKind.COUNTRY;
                newState.items = CollectionsKt.emptyList();
                newState.query = "";
                newState.selectedCode = "";
                composer.updateRememberedValue(rememberedState);
            }
            SheetState sheetState = (SheetState) rememberedState;
            // Keeps the last shown content so it stays visible while the sheet animates out.
            if (config.sheetOpen) {
                // The getClass calls throw on a null sheetState, kind or relatedChannels before
                // any of them is stored.
                SheetKind kind = config.sheetKind;
                sheetState.getClass();
                kind.getClass();
                sheetState.kind = kind;
                List items = config.relatedChannels;
                items.getClass();
                sheetState.items = items;
                // The search box starts from the sheet's query, and the current source's code
                // marks its row in the list.
                sheetState.query = config.sheetQuery;
                // config.source.code is dereferenced only while sheetOpen is true.
                sheetState.selectedCode = config.source.code;
            }
            boolean visible = config.sheetOpen;
            // reduceMotion is read from LocalSettings.tvMode. When it is true, both layers use
            // snap fades instead of tweens and slides.
            boolean reduceMotion = (Boolean) composer.consume(LocalSettings.tvMode);
            // slideDistance is 223 converted to whole pixels with the current density; at density
            // 2.0 it is 446. Both PL offset lambdas are rebuilt when this value changes.
            int slideDistance = ((ScreenDensity) composer.consume(DensityLocals.LocalDensity)).roundToPx(223.0F);
            EnterTransition enter;
            ExitTransition exit;
            if (reduceMotion) {
                // The empty replace group gives this branch a group of its own, like the three
                // animated branches below.
                composer.startReplaceGroup(2023292752);
                composer.end(false);
                enter = Transitions.fadeIn(new SnapSpec(), 2);
                exit = Transitions.fadeOut(new SnapSpec(), 2);
            } else {
                SheetMode playerLayout = SheetMode.PL;
                CubicBezierEasing easing = CountrySheet.SHEET_EASING;
                // In SheetMode.PL, the panel slides in over 280 with SHEET_EASING and slides out
                // over 200 together with a 200 fade out. Both offsets are PanelOffsetLambda
                // objects built from slideDistance, tagged 7 and 6.
                if (sheetMode == playerLayout) {
                    composer.startReplaceGroup(2023423138);
                    TweenSpecValue enterSpec = UiHelpersKt.defaultTween(280, 2, easing);
                    // changedInt compares slideDistance as a plain int, so only a new pixel value
                    // rebuilds the offset.
                    boolean enterDistanceChanged = composer.changedInt(slideDistance);
                    Object enterOffset = composer.rememberedValue();
                    if (enterDistanceChanged || enterOffset == empty) {
                        enterOffset = new PanelOffsetLambda(slideDistance, (byte) 7);
                        composer.updateRememberedValue(enterOffset);
                    }
                    Function1 enterOffsetFn = (Function1) enterOffset;
                    SlideOffset enterSlide = new SlideOffset(enterOffsetFn, (byte) 0);
                    SpringSpecValue defaultSpec = Transitions.DEFAULT_OFFSET_SPEC;
                    enter = new EnterTransition(new TransitionData(null, new Slide(enterSlide, enterSpec), null, null, 125));
                    TweenSpecValue exitSpec = UiHelpersKt.defaultTween(200, 6, null);
                    boolean exitDistanceChanged = composer.changedInt(slideDistance);
                    Object exitOffset = composer.rememberedValue();
                    if (exitDistanceChanged || exitOffset == empty) {
                        exitOffset = new PanelOffsetLambda(slideDistance, (byte) 6);
                        composer.updateRememberedValue(exitOffset);
                    }
                    Function1 exitOffsetFn = (Function1) exitOffset;
                    SlideOffset exitSlide = new SlideOffset(exitOffsetFn, (byte) 2);
                    exit = new ExitTransition(new TransitionData(null, new Slide(exitSlide, exitSpec), null, null, 125)).plus(Transitions.fadeOut(UiHelpersKt.defaultTween(200, 6, null), 2));
                    composer.end(false);
                } else if (sheetMode.isWide) {
                    composer.startReplaceGroup(2023646183);
                    TweenSpecValue enterSpec = UiHelpersKt.defaultTween(280, 2, easing);
                    Object enterOffset = composer.rememberedValue();
                    if (enterOffset == empty) {
                        enterOffset = new SheetOffsetLambda((byte) 18);
                        composer.updateRememberedValue(enterOffset);
                    }
                    Function1 enterOffsetFn = (Function1) enterOffset;
                    SpringSpecValue defaultSpec = Transitions.DEFAULT_OFFSET_SPEC;
                    SlideOffset enterSlide = new SlideOffset(enterOffsetFn, (byte) 1);
                    // Wide entry combines the slide with a Transitions.fadeIn transition at 200. Its exit is
                    // only a Transitions.fadeOut transition, with no slide.
                    enter = new EnterTransition(new TransitionData(null, new Slide(enterSlide, enterSpec), null, null, 125)).plus(Transitions.fadeIn(UiHelpersKt.defaultTween(200, 6, null), 2));
                    exit = Transitions.fadeOut(UiHelpersKt.defaultTween(160, 6, null), 2);
                    composer.end(false);
                } else {
                    // In the remaining modes, the panel slides both in and out using
                    // SheetOffsetLambda offsets that take no distance. They are remembered once
                    // without keys, and the exit adds a 200 fade out.
                    composer.startReplaceGroup(2023827316);
                    TweenSpecValue enterSpec = UiHelpersKt.defaultTween(280, 2, easing);
                    Object enterOffset = composer.rememberedValue();
                    if (enterOffset == empty) {
                        enterOffset = new SheetOffsetLambda((byte) 19);
                        composer.updateRememberedValue(enterOffset);
                    }
                    Function1 enterOffsetFn = (Function1) enterOffset;
                    SpringSpecValue defaultSpec = Transitions.DEFAULT_OFFSET_SPEC;
                    SlideOffset enterSlide = new SlideOffset(enterOffsetFn, (byte) 1);
                    enter = new EnterTransition(new TransitionData(null, new Slide(enterSlide, enterSpec), null, null, 125));
                    TweenSpecValue exitSpec = UiHelpersKt.defaultTween(200, 6, null);
                    Object exitOffset = composer.rememberedValue();
                    if (exitOffset == empty) {
                        exitOffset = new SheetOffsetLambda((byte) 20);
                        composer.updateRememberedValue(exitOffset);
                    }
                    Function1 exitOffsetFn = (Function1) exitOffset;
                    SlideOffset exitSlide = new SlideOffset(exitOffsetFn, (byte) 3);
                    exit = new ExitTransition(new TransitionData(null, new Slide(exitSlide, exitSpec), null, null, 125)).plus(Transitions.fadeOut(UiHelpersKt.defaultTween(200, 6, null), 2));
                    composer.end(false);
                }
            }
            // The box takes the caller's modifier and uses the default alignment. Both animated
            // layers are its children, in the order below.
            BoxMeasurePolicy boxPolicy = Boxes.boxMeasurePolicy(ComposeKeys.defaultAlignment, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            UiModifier boxModifier = ModifierMaterializer.materialize(composer, modifier);
            UiNodes.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(UiNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeKeys.setMeasurePolicy, composer, boxPolicy);
            NodeUpdater.set(ComposeKeys.setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(ComposeKeys.setKeyHash, composer, keyHashValue);
            NodeUpdater.finishKeyHash(composer);
            NodeUpdater.set(ComposeKeys.setModifier, composer, boxModifier);
            // The first layer fades in and out over 200, or snaps when reduceMotion is true. Its
            // content captures only playerViewModel.
            Composables.animatedVisibility(visible, null, Transitions.fadeIn(reduceMotion ? new SnapSpec() : UiHelpersKt.defaultTween(200, 6, null), 2),
                    Transitions.fadeOut(reduceMotion ? new SnapSpec() : UiHelpersKt.defaultTween(200, 6, null), 2), null,
                    ComposableLambdas.remember(1176450645, new SheetActionContent(playerViewModel, (byte) 0), composer), composer, 196608, 18);
            // The content reads sheetState, not config, so the last items, kind and selectedCode stay in
            // place while the exit runs. Both layers share visible, so they start and stop
            // together.
            Composables.animatedVisibility(visible, null, enter, exit, null, ComposableLambdas.remember(-1913617012, new SheetLayerContent(sheetState, playerViewModel, sheetMode), composer), composer, 196608, 18);
            // This closes the box node that holds both layers.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object stores config, playerViewModel, sheetMode, modifier and the
            // caller's changed, so a restart repeats the call with the same inputs.
            scope.updateScope = new BottomSheetRestart(config, playerViewModel, sheetMode, modifier, changed, (byte) 4);
        }
    }
}
