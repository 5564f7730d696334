package unnamed;

/**
 * The container a tab's content sits in, by form factor: on phones and tablets the content fills
 * the container; in wide modes (TV) it is centred and at most 720dp wide.
 */
public final class ModeSwitcher {
    private ModeSwitcher() {
    }

    public static final void modeContainer(
            SheetMode mode, UiModifier modifier, ComposableLambdaCache content, UiComposer composer, int changed) {
        composer.startReplaceGroup(-1582190427);
        ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(CommonKit.ARRANGE_TOP, ComposeKeys.centerHorizontally, composer, 48);
        ComposeUtils.startLayout(columnPolicy, modifier, composer);
        UiModifier contentModifier = mode.isWide
                ? SizeModifiers.widthIn(SizeModifiers.fillMaxHeight(BaseModifier.EMPTY, 1.0F), 720.0F, 1)
                : Sizes.FILL_MAX_SIZE;
        BoxMeasurePolicy boxPolicy = Boxes.boxMeasurePolicy(ComposeKeys.defaultAlignment, false);
        ComposeUtils.startLayout(boxPolicy, contentModifier, composer);
        content.invoke(composer, Integer.valueOf(0));
        // Closes the content box, then the column.
        composer.end(true);
        composer.end(true);
        composer.end(false);
    }
}
