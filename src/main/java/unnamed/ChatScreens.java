/*
 * Draws notification UI through a composer. ConversationTabs splits notices into unread and read
 * lists and hands them to a tab container. ThreadItem draws one notification row, and
 * SectionHeader and EmptyState draw a heading and an empty-list prompt. Each function opens a
 * restart group, folds each argument's change state into a dirty bit mask, skips the body when the
 * mask shows nothing changed, and finally closes the group and registers a restart object holding
 * its arguments. Layout nodes are emitted as a create-or-reuse step followed by setters, and each
 * is closed with end(true) in nesting order.
 */
package unnamed;

import com.zapeo.app.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.NoWhenBranchMatchedException;

public abstract class ChatScreens {

    /**
     * Fixed ARGB colour used for the badge of notification kinds with ordinal 2.
     */
    public static final long accentColor = ColorValue.fromArgb(4285429636L);

    /**
     * Splits uiState.notices into unread and read lists and renders activeTab through
     * ModeSwitcher.modeContainer, with a content lambda that receives both lists. changed carries
     * three bits per parameter, in the order uiState, viewModel, activeTab, modifier. A slot whose
     * bits are zero is compared here and marked 2, 16, 128 or 1024 when unchanged, or 4, 32, 256
     * or 2048 when changed.
     */
    public static final void ConversationTabs(
            PlayerUiState uiState,
            PlayerViewModel viewModel,
            SheetMode activeTab,
            UiModifier modifier,
            UiComposer composer,
            int changed) {
        composer.startRestartGroup(2040763297);
        int dirty;
        // A nonzero slot in changed means the caller already knows that argument's state, so the
        // comparison is skipped and the caller's bits are kept as they are.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(uiState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Bit 0x40 makes viewModel be compared by instance instead of by equality.
            dirty |= ((changed & 0x40) == 0 ? composer.changed(viewModel) : composer.changedInstance(viewModel)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // activeTab is compared by its ordinal, so two values with the same ordinal count as
            // unchanged.
            dirty |= composer.changedInt(activeTab.ordinal()) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        // 0x493 keeps bit 0 and the low bit of each slot. The masked value equals 1170 only when
        // all four arguments are marked unchanged (2|16|128|1024) and bit 0 is clear, and that is
        // the only case where the second argument is false.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            List entries = uiState.notices;
            // Unread entries, remembered for as long as the list stays the same
            boolean entriesChanged = composer.changed(entries);
            Object cachedUnread = composer.rememberedValue();
            EmptyMarker empty = ComposerSlots.EMPTY;
            // Recomputes when the list changed or on first use, when the slot still holds EMPTY;
            // otherwise the stored list is reused without iterating.
            if (entriesChanged || cachedUnread == empty) {
                ArrayList unreadList = new ArrayList<>();
                cachedUnread = unreadList;
                Iterator iterator = entries.iterator();
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    // Every entry lands in exactly one of the two lists, so an empty notices list
                    // yields two empty lists.
                    if (!((NotificationItem) element).notification.read) {
                        unreadList.add(element);
                    }
                }
                composer.updateRememberedValue(cachedUnread);
            }
            List unread = (List) cachedUnread;
            // Read entries, remembered the same way
            boolean entriesChangedAgain = composer.changed(entries);
            Object cachedRead = composer.rememberedValue();
            if (entriesChangedAgain || cachedRead == empty) {
                ArrayList readList = new ArrayList<>();
                cachedRead = readList;
                Iterator iterator = entries.iterator();
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    if (((NotificationItem) element).notification.read) {
                        readList.add(element);
                    }
                }
                composer.updateRememberedValue(cachedRead);
            }
            List read = (List) cachedRead;
            // The content lambda is remembered under a fixed key and captures the tab, the full
            // list, both filtered lists and the view model.
            ComposableLambdaCache tabContent = ComposableLambdas.remember(
                    709274944,
                    new ActivityTabsContent(activeTab, entries, viewModel, unread, read),
                    composer);
            // Shifting by 6 moves activeTab's slot to bits 1-3 and modifier's slot to bits 4-6.
            // For example, dirty 256|1024 gives shifted = 20, so activeTab is passed as 4 (changed) and
            // modifier as 16 (unchanged).
            int shifted = dirty >> 6;
            // The constant 0x180 sets both upper bits of the callee's third parameter slot, so
            // tabContent is passed with a fixed state instead of one taken from dirty.
            ModeSwitcher.modeContainer(
                    activeTab,
                    modifier,
                    tabContent,
                    composer,
                    shifted & 0x70 | (shifted & 0xe | 0x180));
        } else {
            // Reached when the mask shows no argument changed, so the group's earlier output is
            // kept.
            composer.skipToGroupEnd();
        }
        // When a scope comes back, it gets a restart object holding the original arguments and the
        // caller's changed bits rather than dirty, so a re-run repeats the comparisons instead of
        // reusing old results.
        RestartScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope = new ConversationTabsRestart(
                    uiState,
                    viewModel,
                    activeTab,
                    modifier,
                    changed,
                    (byte) 0);
        }
    }

    /**
     * Draws one row with three parts: a 56-wide avatar slot holding an image or emoji circle plus
     * a coloured kind badge, a weighted text column with the message and its age, and a 14-wide
     * slot for an unread dot. Unread rows get the unreadBackground fill, a medium-weight age label
     * in textEmphasis and a primary-coloured dot. Read rows are transparent, with textSecondary
     * age text and an empty slot.
     */
    public static final void ThreadItem(
            NotificationItem item, Function0 onClick, UiModifier modifier, UiComposer composer, int changed) {
        BoxAlign centerAlignment = ComposeKeys.center;
        composer.startRestartGroup(847323808);
        // Unlike ConversationTabs, every slot is compared here whatever the caller's bits say, and
        // the results are ORed onto changed.
        int dirty = changed | (composer.changed(item) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128);
        // 0x93 keeps bit 0 and the low bit of the three slots; 146 is 2|16|128, meaning all three
        // arguments are unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            AppColors colors = (AppColors) composer.consume(ThemeLocals.LocalColors);
            Notification notification = item.notification;
            List spans = item.spans;
            boolean read = notification.read;
            boolean unread = !read;
            long rowBg = !read ? colors.unreadBackground : ColorValue.TRANSPARENT;
            boolean spansChanged = composer.changed(spans);
            Object cachedText = composer.rememberedValue();
            EmptyMarker empty = ComposerSlots.EMPTY;
            // The annotated text is rebuilt only when the spans list changes or on first use.
            if (spansChanged || cachedText == empty) {
                AnnotatedBuilder builder = new AnnotatedBuilder();
                SpanStyleSpec boldStyle = new SpanStyleSpec(0L, 0L, FontWeights.BOLD, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531);
                for (TextSpan segment : (List<TextSpan>) spans) {
                    boolean bold = segment.bold;
                    String text = segment.text;
                    StringBuilder out = builder.text;
                    if (bold) {
                        // Bold segments are wrapped in their own style range
                        StyleRange range = new StyleRange(boldStyle, out.length(), 0, 12);
                        ArrayList stack = builder.styleStack;
                        stack.add(range);
                        builder.styles.add(range);
                        int index = stack.size() - 1;
                        // pop runs in finally, so the style stack is popped back to index even if
                        // append throws.
                        try {
                            out.append(text);
                        } finally {
                            builder.pop(index);
                        }
                        // continue skips the plain append below, so bold text is appended only
                        // once.
                        continue;
                    }
                    out.append(text);
                }
                cachedText = builder.build();
                composer.updateRememberedValue(cachedText);
            }
            AnnotatedText annotated = (AnnotatedText) cachedText;
            String unreadLabel = StringResources.getStringRes(R.string.activity_unread, composer);
            NotificationKind type = notification.type;
            int ordinal = type.ordinal();
            long iconColor;
            // Ordinals 0 and 4 use iconNeutral, 1 uses primary, 2 uses accentColor and 3 uses
            // danger. Any other ordinal throws NoWhenBranchMatchedException.
            if (ordinal != 0) {
                if (ordinal == 1) {
                    iconColor = colors.primary;
                } else if (ordinal == 2) {
                    iconColor = accentColor;
                } else if (ordinal == 3) {
                    iconColor = colors.danger;
                } else {
                    if (ordinal != 4) {
                        throw new NoWhenBranchMatchedException();
                    }
                    iconColor = colors.iconNeutral;
                }
            } else {
                iconColor = colors.iconNeutral;
            }
            // The icon is cached by kind ordinal: 0 Plus, 1 Tv, 2 Lock, 3 Heart, 4 Signal. Any
            // other ordinal throws, the same as in the colour switch above.
            boolean typeChanged = composer.changedInt(type.ordinal());
            Object cachedIcon = composer.rememberedValue();
            if (typeChanged || cachedIcon == empty) {
                AppIcons icons = AppIcons.INSTANCE;
                int ordinal2 = type.ordinal();
                Icon kind;
                if (ordinal2 != 0) {
                    if (ordinal2 != 1) {
                        if (ordinal2 != 2) {
                            if (ordinal2 != 3) {
                                if (ordinal2 != 4) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                kind = Icon.Signal;
                            } else {
                                kind = Icon.Heart;
                            }
                        } else {
                            kind = Icon.Lock;
                        }
                    } else {
                        kind = Icon.Tv;
                    }
                } else {
                    kind = Icon.Plus;
                }
                cachedIcon = AppIcons.icon(icons, kind, 2.6F, 4);
                composer.updateRememberedValue(cachedIcon);
            }
            IconVector iconVector = (IconVector) cachedIcon;
            // Builds the row modifier: full width, padded, clipped to a rounded(14) shape, filled
            // with rowBg, then made clickable with onClick.
            UiModifier rowModifier = CommonKit.clickableWithDefaults(
                    Boxes.background(
                            UiExtras.clip(
                                    Boxes.paddingDefault(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.0F, 0.0F, 0.0F, 2.0F, 7),
                                    RoundedShapes.rounded(14.0F)),
                            rowBg,
                            ObjectUtil.rectangleShape),
                    false,
                    null,
                    new SemanticRole(0),
                    onClick,
                    11);
            // Uses | rather than || so both change checks run on every pass.
            boolean semanticsChanged = composer.changedBoolean(unread) | composer.changed(unreadLabel);
            Object cachedSemantics = composer.rememberedValue();
            if (semanticsChanged || cachedSemantics == empty) {
                cachedSemantics = new UnreadSemantics(unread, unreadLabel, (byte) 0);
                composer.updateRememberedValue(cachedSemantics);
            }
            // The semantics and a padding of 10 are appended after the clickable modifier.
            UiModifier threadRowModifier = Boxes.padding(SemanticsModifiers.semantics(rowModifier, (Function1) cachedSemantics), 10.0F);
            VerticalAlign rowAlignment = ComposeKeys.centerVertically;
            // Row children are spaced 12 apart and centred vertically.
            RowPolicy measureBlock = RowLayouts.rowPolicy(new SpacedArrangement(12.0F, true, new SpacingAlignment((byte) 6)), rowAlignment, composer, 54);
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap currentLocalMap = composer.currentLocalMap();
            UiModifier threadRowModifier2 = ModifierMaterializer.materialize(composer, threadRowModifier);
            UiNodes.COMPANION.getClass();
            // This node step repeats for every box below. The node is created when the composer is
            // inserting and reused otherwise, and then the measure policy, local map, key hash and
            // modifier are set. Each startReusableNode is matched by an end(true) later in this
            // method.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor nodeConstructor = UiNode.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeKeys.setMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, composer, measureBlock);
            NodeSetter setLocalMap = ComposeKeys.setLocalMap;
            NodeUpdater.set(setLocalMap, composer, currentLocalMap);
            Integer boxedKeyHash = compositeKeyHash;
            NodeSetter setCompositeKeyHash = ComposeKeys.setKeyHash;
            NodeUpdater.set(setCompositeKeyHash, composer, boxedKeyHash);
            NodeUpdater.finishKeyHash(composer);
            NodeSetter setModifier = ComposeKeys.setModifier;
            NodeUpdater.set(setModifier, composer, threadRowModifier2);
            BaseModifier base = BaseModifier.EMPTY;
            // Outer avatar slot, 56 wide, that holds a 54-size inner box.
            UiModifier avatarModifier = SizeModifiers.width(base, 56.0F);
            BoxAlign boxAlignment = ComposeKeys.defaultAlignment;
            BoxMeasurePolicy measureBlock2 = Boxes.boxMeasurePolicy(boxAlignment, false);
            int compositeKeyHash2 = Long.hashCode(composer.compoundKeyHash);
            LocalMap currentLocalMap2 = composer.currentLocalMap();
            UiModifier avatarModifier2 = ModifierMaterializer.materialize(composer, avatarModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, measureBlock2);
            NodeUpdater.set(setLocalMap, composer, currentLocalMap2);
            NodeHelpers.setKeyHash(compositeKeyHash2, composer, setCompositeKeyHash, composer);
            NodeUpdater.set(setModifier, composer, avatarModifier2);
            ComposeKeys boxScope = ComposeKeys.INSTANCE;
            UiModifier avatarModifier3 = SizeModifiers.size(base, 54.0F);
            BoxMeasurePolicy measureBlock3 = Boxes.boxMeasurePolicy(boxAlignment, false);
            int compositeKeyHash3 = Long.hashCode(composer.compoundKeyHash);
            LocalMap currentLocalMap3 = composer.currentLocalMap();
            UiModifier avatarModifier4 = ModifierMaterializer.materialize(composer, avatarModifier3);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, measureBlock3);
            NodeUpdater.set(setLocalMap, composer, currentLocalMap3);
            NodeHelpers.setKeyHash(compositeKeyHash3, composer, setCompositeKeyHash, composer);
            NodeUpdater.set(setModifier, composer, avatarModifier4);
            // A remote image is shown only for kinds other than LIST_UPDATED that have a non-empty
            // imageUrl; otherwise an icon circle with the item's emoji is drawn.
            if (type != NotificationKind.LIST_UPDATED && notification.imageUrl.length() != 0) {
                // The two branches use different replace-group keys, so switching between them
                // replaces the group's content instead of reusing one branch's slots for the
                // other.
                composer.startReplaceGroup(1325696182);
                CoroutineUtils.remoteImage(
                        notification.imageUrl,
                        notification.imageTag,
                        null,
                        54.0F,
                        false,
                        0,
                        0L,
                        0.0F,
                        false,
                        composer,
                        3072,
                        500);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1325423072);
                UiModifier iconBoxModifier = Boxes.background(
                        Sizes.FILL_MAX_SIZE,
                        colors.iconBackground,
                        Shapes.CIRCLE);
                BoxMeasurePolicy measureBlock4 = Boxes.boxMeasurePolicy(centerAlignment, false);
                int compositeKeyHash4 = Long.hashCode(composer.compoundKeyHash);
                LocalMap currentLocalMap4 = composer.currentLocalMap();
                UiModifier iconBoxModifier2 = ModifierMaterializer.materialize(composer, iconBoxModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, measureBlock4);
                NodeUpdater.set(setLocalMap, composer, currentLocalMap4);
                NodeHelpers.setKeyHash(compositeKeyHash4, composer, setCompositeKeyHash, composer);
                NodeUpdater.set(setModifier, composer, iconBoxModifier2);
                String iconText = item.icon;
                // An empty item.icon falls back to the TV emoji.
                TextViews.text(
                        iconText.length() == 0 ? "📺" : iconText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0,
                        new TextStyle(
                                0L,
                                TextUnits.sp(27),
                                null,
                                null,
                                0L,
                                null,
                                0,
                                0L,
                                16777213),
                        composer, 0, 12607488, 114686);
                // end(true) closes the icon circle node, and end(false) closes the replace group.
                composer.end(true);
                composer.end(false);
            }
            // The badge is aligned to the inner box's bottom end, offset 4 by 4, with a size of
            // 24.
            UiModifier badgeAnchorModifier = SizeModifiers.size(UiExtras.offset(boxScope.align(base, ComposeKeys.bottomEnd), 4.0F, 4.0F), 24.0F);
            long ringColor;
            if (!read) {
                ringColor = colors.unreadBackground;
            } else {
                ringColor = colors.background;
            }
            RoundShape circle = Shapes.CIRCLE;
            // Layering ring colour, then 2 of padding, then iconColor gives a 2-wide ring in
            // unreadBackground or background around the coloured disc.
            UiModifier badgeModifier = Boxes.background(
                    Boxes.padding(
                            Boxes.background(badgeAnchorModifier, ringColor, circle),
                            2.0F),
                    iconColor,
                    circle);
            BoxMeasurePolicy badgeMeasureBlock = Boxes.boxMeasurePolicy(centerAlignment, false);
            int badgeKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap badgeLocalMap = composer.currentLocalMap();
            UiModifier badgeModifier2 = ModifierMaterializer.materialize(composer, badgeModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, badgeMeasureBlock);
            NodeUpdater.set(setLocalMap, composer, badgeLocalMap);
            NodeHelpers.setKeyHash(badgeKeyHash, composer, setCompositeKeyHash, composer);
            NodeUpdater.set(setModifier, composer, badgeModifier2);
            IconWidgets.Icon(
                    iconVector, null, null, 13.0F,
                    Palette.ICON_TINT,
                    composer, 27696, 4);
            // These three ends close the badge, the 54 inner box and the 56 avatar slot, in that
            // order.
            composer.end(true);
            composer.end(true);
            composer.end(true);
            // Weight 1 lets the text column take the row width that remains beside the avatar and
            // dot slots.
            WeightModifier weightModifier = new WeightModifier(1.0F, true);
            ColumnMeasurePolicy columnMeasurePolicy = ColumnPolicies.columnPolicy(CommonKit.ARRANGE_TOP, ComposeKeys.start, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap columnLocalMap = composer.currentLocalMap();
            UiModifier columnModifier = ModifierMaterializer.materialize(composer, weightModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, columnMeasurePolicy);
            NodeUpdater.set(setLocalMap, composer, columnLocalMap);
            NodeHelpers.setKeyHash(columnKeyHash, composer, setCompositeKeyHash, composer);
            NodeUpdater.set(setModifier, composer, columnModifier);
            CompositionLocalKey typographyKey = ThemeLocals.LocalTypography;
            TextStyle noteStyle = ((Typography) composer.consume(typographyKey)).note;
            TextViews.annotatedText(
                    annotated, null, colors.textPrimary, 0L, 0L, 0L, 0, false, 0, 0, null, null,
                    noteStyle,
                    composer, 0, 0, 262138);
            String agoText = item.ago;
            TextStyle agoStyle;
            // Each branch opens its own replace group, and the shared end(false) below closes
            // whichever one was opened.
            if (!read) {
                composer.startReplaceGroup(1972129344);
                agoStyle = TextStyle.copy(((Typography) composer.consume(typographyKey)).small, 0L, 0L, FontWeights.MEDIUM, null, 0L, null, 0L, null, 16777211);
            } else {
                composer.startReplaceGroup(1972131231);
                agoStyle = ((Typography) composer.consume(typographyKey)).small;
            }
            composer.end(false);
            long agoColor;
            if (!read) {
                agoColor = colors.textEmphasis;
            } else {
                agoColor = colors.textSecondary;
            }
            TextViews.text(
                    agoText,
                    Boxes.paddingDefault(base, 0.0F, 2.0F, 0.0F, 0.0F, 13),
                    agoColor,
                    0L, null, 0L, null, 0L, 0, false, 1, 0,
                    agoStyle,
                    composer, 48, 24576, 114680);
            // Closes the text column node.
            composer.end(true);
            UiModifier dotBoxModifier = SizeModifiers.width(base, 14.0F);
            BoxMeasurePolicy dotMeasureBlock = Boxes.boxMeasurePolicy(centerAlignment, false);
            int dotKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap dotLocalMap = composer.currentLocalMap();
            UiModifier dotBoxModifier2 = ModifierMaterializer.materialize(composer, dotBoxModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, dotMeasureBlock);
            NodeUpdater.set(setLocalMap, composer, dotLocalMap);
            NodeHelpers.setKeyHash(dotKeyHash, composer, setCompositeKeyHash, composer);
            NodeUpdater.set(setModifier, composer, dotBoxModifier2);
            // The read branch opens an empty group, so both branches leave the same group
            // structure for the shared end(false).
            if (!read) {
                composer.startReplaceGroup(-1004257665);
                BoxLayouts.Box(
                        Boxes.background(
                                SizeModifiers.size(base, 10.0F),
                                colors.primary,
                                circle),
                        composer, 0);
            } else {
                composer.startReplaceGroup(-1067156959);
            }
            composer.end(false);
            // Closes the dot slot, then the row node.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope = new ThreadItemRestart(
                    item,
                    onClick,
                    modifier,
                    changed,
                    (byte) 0);
        }
    }

    /**
     * Draws title as a full-width heading with padding 10, 12, 10, 6 and the section text style.
     */
    public static final void SectionHeader(String title, UiComposer composer, int changed) {
        composer.startRestartGroup(120356801);
        int dirty = changed | (composer.changed(title) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            TextStyle style = ((Typography) composer.consume(ThemeLocals.LocalTypography)).section;
            long textColor = ((AppColors) composer.consume(ThemeLocals.LocalColors)).textPrimary;
            UiModifier modifier =
                    Boxes.padding(
                            SizeModifiers.fillMaxWidth(BaseModifier.EMPTY, 1.0F), 10.0F, 12.0F, 10.0F, 6.0F);
            // The semantics lambda has no inputs, so it is created once, on first use, and reused
            // after that.
            Object headerSemantics = composer.rememberedValue();
            if (headerSemantics == ComposerSlots.EMPTY) {
                headerSemantics = new SemanticsLambda((byte) 1);
                composer.updateRememberedValue(headerSemantics);
            }
            // dirty & 0xe forwards title's change bits into text's first-argument slot, so text
            // can use the result instead of comparing title again.
            TextViews.text(
                    title,
                    SemanticsModifiers.semantics(
                            modifier,
                            (Function1) headerSemantics),
                    textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, style,
                    composer,
                    dirty & 0xe,
                    0,
                    131064);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope = new SectionHeaderRestart(title, changed, (byte) 0);
        }
    }

    /**
     * Draws a column holding the empty-state title, a 14 sp body with 20 sp line height, and an
     * action button that invokes onAction.
     */
    public static final void EmptyState(Function0 onAction, UiComposer composer, int changed) {
        composer.startRestartGroup(-4780811);
        int dirty = changed | (composer.changedInstance(onAction) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            AppColors colors = (AppColors) composer.consume(ThemeLocals.LocalColors);
            BaseModifier base = BaseModifier.EMPTY;
            UiModifier modifier =
                    Boxes.paddingDefault(
                            SizeModifiers.fillMaxWidth(base, 1.0F),
                            14.0F, 18.0F, 14.0F, 0.0F, 8);
            ColumnMeasurePolicy columnMeasurePolicy = ColumnPolicies.columnPolicy(CommonKit.ARRANGE_TOP, ComposeKeys.start, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap currentLocalMap = composer.currentLocalMap();
            UiModifier composedModifier = ModifierMaterializer.materialize(composer, modifier);
            UiNodes.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(UiNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeKeys.setMeasurePolicy, composer, columnMeasurePolicy);
            NodeUpdater.set(ComposeKeys.setLocalMap, composer, currentLocalMap);
            Integer boxedKeyHash = compositeKeyHash;
            NodeUpdater.set(ComposeKeys.setKeyHash, composer, boxedKeyHash);
            NodeUpdater.finishKeyHash(composer);
            NodeUpdater.set(ComposeKeys.setModifier, composer, composedModifier);
            String titleText = StringResources.getStringRes(R.string.activity_empty_title, composer);
            CompositionLocalKey typographyKey = ThemeLocals.LocalTypography;
            TextStyle titleStyle = ((Typography) composer.consume(typographyKey)).section;
            TextViews.text(
                    titleText, null, colors.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle,
                    composer, 0, 0, 131066);
            String bodyText = StringResources.getStringRes(R.string.activity_empty_text, composer);
            TextStyle bodyStyle = TextStyle.copy(((Typography) composer.consume(typographyKey)).meta, 0L,
                    TextUnits.sp(14),
                    null, null, 0L, null,
                    TextUnits.sp(20),
                    null, 16646141);
            long bodyColor = colors.textSecondary;
            TextViews.text(
                    bodyText,
                    Boxes.paddingDefault(base, 0.0F, 6.0F, 0.0F, 8.0F, 5),
                    bodyColor, 0L, null,
                    0L,
                    null, 0L,
                    0, false, 0, 0,
                    bodyStyle,
                    composer, 48, 0, 131064);
            String actionText = StringResources.getStringRes(R.string.activity_empty_action, composer);
            // dirty << 3 & 0x70 moves onAction's bits from slot 1 to slot 2, matching its place as
            // the button's second argument; for example, dirty 4 (changed) becomes 32.
            ActionButtons.actionButton(actionText, onAction, null, false, false, composer, dirty << 3 & 0x70, 28);
            // Closes the column node opened above.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope = new EmptyStateRestart(
                    onAction,
                    changed,
                    (byte) 0);
        }
    }

}
