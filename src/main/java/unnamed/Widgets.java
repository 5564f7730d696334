package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The app's small controls, in the theme's colours: a round icon button that reads as its label,
 * segmented tabs (one selectable tab per label, the selected one raised on the surface colour), and
 * a one-line search field with a leading icon and a hint while it is empty.
 */
public final class Widgets {

    private Widgets() {
    }

    /**
     * A round button showing the icon, read as label, running onClick while enabled (disabled, the
     * tint fades). Mask bits default the modifier (8), the size (16, 40dp), the icon size (32,
     * 22dp), the background (128, transparent) and enabled (256, true).
     */
    public static final void iconButton(IconVector icon, String label, Function0 onClick, UiModifier modifier, float size, float iconSize,
            long tint, long background, boolean enabled, UiComposer composer, int changed, int mask) {
        composer.startRestartGroup(-1586931412);
        int dirty = changed | (composer.changed(icon) ? 4 : 2) | (composer.changed(label) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128);
        dirty |= (mask & 8) != 0 ? 3072 : composer.changed(modifier) ? 2048 : 1024;
        dirty |= (mask & 16) != 0 ? 24576 : composer.changedFloat(size) ? 16384 : 8192;
        dirty |= (mask & 32) != 0 ? 196608 : composer.changedFloat(iconSize) ? 131072 : 65536;
        dirty |= composer.changed(tint) ? 1048576 : 524288;
        dirty |= (mask & 128) != 0 ? 12582912 : composer.changed(background) ? 8388608 : 4194304;
        dirty |= (mask & 256) != 0 ? 100663296 : composer.changedBoolean(enabled) ? 67108864 : 33554432;
        // 0x2492492 is every slot at "unchanged" (2 in each 3-bit group) with bit 0 clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2492493) != 0x2492492)) {
            UiModifier base = (mask & 8) != 0 ? BaseModifier.EMPTY : modifier;
            float buttonSize = (mask & 16) != 0 ? 40.0F : size;
            float glyphSize = (mask & 32) != 0 ? 22.0F : iconSize;
            long fill = (mask & 128) != 0 ? ColorValue.TRANSPARENT : background;
            boolean on = (mask & 256) != 0 || enabled;
            UiModifier buttonModifier = CommonKit.clickableWithDefaults(
                    Boxes.background(UiExtras.clip(SizeModifiers.size(base, buttonSize), Shapes.CIRCLE), fill, Shapes.CIRCLE),
                    on, null, new SemanticRole(0), onClick, 0);
            ComposeUtils.startLayout(Boxes.boxMeasurePolicy(ComposeKeys.center, false), buttonModifier, composer);
            IconWidgets.Icon(icon, label, null, glyphSize, on ? tint : ColorValue.withAlpha(0.38F, tint), composer, 0, 4);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new WidgetRestart(new Object[]{icon, label, onClick, modifier, size, iconSize, tint, background, enabled},
                    changed, mask, (byte) 0);
        }
    }

    /**
     * One tab per label in a rounded track; the tab at selected is raised on the surface colour and
     * selected, and a tap on a tab gives its index to onSelect. Mask bit 16 defaults the height
     * (36dp).
     */
    public static final void segmentedTabs(List<String> labels, int selected, Function1 onSelect, UiModifier modifier, float height,
            UiComposer composer, int changed, int mask) {
        composer.startRestartGroup(1903415547);
        int dirty = changed | (composer.changedInstance(labels) ? 4 : 2) | (composer.changedInt(selected) ? 32 : 16)
                | (composer.changedInstance(onSelect) ? 256 : 128) | (composer.changed(modifier) ? 2048 : 1024);
        dirty |= (mask & 16) != 0 ? 24576 : composer.changedFloat(height) ? 16384 : 8192;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 0x2492)) {
            AppColors colors = (AppColors) composer.consume(ThemeLocals.LocalColors);
            Typography typography = (Typography) composer.consume(ThemeLocals.LocalTypography);
            float trackHeight = (mask & 16) != 0 ? 36.0F : height;
            UiModifier trackModifier = Boxes.padding(
                    Boxes.background(SizeModifiers.height(modifier, trackHeight), colors.iconBackground, RoundedShapes.rounded(10.0F)), 3.0F);
            ComposeUtils.startLayout(RowLayouts.rowPolicy(CommonKit.ARRANGE_START, ComposeKeys.centerVertically, composer, 0), trackModifier, composer);
            int index = 0;
            for (String label : labels) {
                boolean isSelected = index == selected;
                // Each tab's handler is kept until onSelect or its index changes.
                boolean handlerChanged = composer.changedInstance(onSelect) | composer.changedInt(index);
                Object onClick = composer.rememberedValue();
                if (handlerChanged || onClick == ComposerSlots.EMPTY) {
                    onClick = new WidgetLambda(onSelect, index, null, (byte) 0);
                    composer.updateRememberedValue(onClick);
                }
                UiModifier tabModifier = CommonKit.selectable(
                        Boxes.background(SizeModifiers.fillMaxHeight(new WeightModifier(1.0F, true), 1.0F),
                                isSelected ? colors.surface : ColorValue.TRANSPARENT, RoundedShapes.rounded(8.0F)),
                        isSelected, new SemanticRole(4), (Function0) onClick);
                ComposeUtils.startLayout(Boxes.boxMeasurePolicy(ComposeKeys.center, false), tabModifier, composer);
                TextViews.text(label, null, isSelected ? colors.textPrimary : colors.textSecondary, 0L, null, 0L, null, 0L, 2, false, 1, 0,
                        typography.tab, composer, 0, 0, 0);
                composer.end(true);
                index++;
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new WidgetRestart(new Object[]{labels, selected, onSelect, modifier, height}, changed, mask, (byte) 1);
        }
    }

    /**
     * A one-line text field showing value: each edit gives onValueChange the whole new text, and the
     * keyboard's search action runs onSearch. The leading icon (mask bit 64: the search glyph) and,
     * while value is empty, the hint show in the field. Mask bit 16 defaults the height (44dp).
     */
    public static final void searchField(String value, Function1 onValueChange, String hint, UiModifier modifier, float height,
            Function0 onSearch, IconVector leadingIcon, UiComposer composer, int changed, int mask) {
        composer.startRestartGroup(-2064195911);
        int dirty = changed | (composer.changed(value) ? 4 : 2) | (composer.changedInstance(onValueChange) ? 32 : 16)
                | (composer.changed(hint) ? 256 : 128) | (composer.changed(modifier) ? 2048 : 1024);
        dirty |= (mask & 16) != 0 ? 24576 : composer.changedFloat(height) ? 16384 : 8192;
        dirty |= composer.changedInstance(onSearch) ? 131072 : 65536;
        dirty |= (mask & 64) != 0 ? 1572864 : composer.changed(leadingIcon) ? 1048576 : 524288;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x92493) != 0x92492)) {
            AppColors colors = (AppColors) composer.consume(ThemeLocals.LocalColors);
            Typography typography = (Typography) composer.consume(ThemeLocals.LocalTypography);
            float fieldHeight = (mask & 16) != 0 ? 44.0F : height;
            IconVector icon = (mask & 64) != 0 ? AppIcons.icon(AppIcons.INSTANCE, Icon.Search, 0.0F, 6) : leadingIcon;
            boolean searchChanged = composer.changedInstance(onSearch);
            Object actions = composer.rememberedValue();
            if (searchChanged || actions == ComposerSlots.EMPTY) {
                actions = new InputActions(new WidgetLambda(onSearch, null, null, (byte) 2));
                composer.updateRememberedValue(actions);
            }
            UiModifier fieldModifier = Boxes.paddingSymmetric(
                    Boxes.background(SizeModifiers.height(modifier, fieldHeight), colors.iconBackground, RoundedShapes.rounded(12.0F)),
                    12.0F, 0.0F);
            // BasicTextField(String): the search action (ImeAction.Search is 3) on a single line.
            TextFields.BasicTextField(value, onValueChange, fieldModifier, true, typography.body, new InputOptions(3), (InputActions) actions, true,
                    1, 1, null, null, null, new CursorBrush(colors.primary),
                    ComposableLambdas.remember(-1138207553, new WidgetLambda(value, hint, icon, (byte) 3), composer), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new WidgetRestart(new Object[]{value, onValueChange, hint, modifier, height, onSearch, leadingIcon},
                    changed, mask, (byte) 2);
        }
    }

    /** The search field's decoration: the leading icon, then the hint (while empty) over the inner text field. */
    static void searchDecoration(String value, String hint, IconVector icon, Object innerTextField, UiComposer composer) {
        AppColors colors = (AppColors) composer.consume(ThemeLocals.LocalColors);
        Typography typography = (Typography) composer.consume(ThemeLocals.LocalTypography);
        ComposeUtils.startLayout(RowLayouts.rowPolicy(new SpacedArrangement(8.0F, true, new SpacingAlignment((byte) 6)), ComposeKeys.centerVertically,
                composer, 0), SizeModifiers.fillMaxHeight(BaseModifier.EMPTY, 1.0F), composer);
        IconWidgets.Icon(icon, null, null, 18.0F, colors.iconNeutral, composer, 0, 4);
        ComposeUtils.startLayout(Boxes.boxMeasurePolicy(ComposeKeys.defaultAlignment, false), new WeightModifier(1.0F, true), composer);
        if (value.length() == 0) {
            composer.startReplaceGroup(-1913102330);
            TextViews.text(hint, null, colors.textSecondary, 0L, null, 0L, null, 0L, 2, false, 1, 0, typography.body, composer, 0, 0, 0);
        } else {
            composer.startReplaceGroup(-1912986431);
        }
        composer.end(false);
        ((kotlin.jvm.functions.Function2) innerTextField).invoke(composer, 0);
        composer.end(true);
        composer.end(true);
    }
}
