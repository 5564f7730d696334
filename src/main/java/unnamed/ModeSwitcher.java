package unnamed;

/**
 * The container a tab's content sits in, by form factor: on phones and tablets the content fills
 * the container; in wide modes (TV) it is centred and at most 720dp wide.
 */
public final class ModeSwitcher {
    /** The dialog's container colour token (material3 DialogTokens.ContainerColor), which ContentLambda reads here. */
    public static final ThemeColors surfaceToken = ThemeColors.CONTAINER_COLOR;

    private ModeSwitcher() {
    }

    public static final void modeContainer(
            SheetMode mode, UiModifier modifier, ComposableLambdaCache content, UiComposer composer, int changed) {
        composer.startReplaceGroup(-1582190427);
        ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(CommonKit.ARRANGE_TOP, ComposeKeys.centerHorizontally, composer, 48);
        int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
        LocalMap columnLocalMap = composer.currentLocalMap();
        UiModifier columnModifier = ModifierMaterializer.materialize(composer, modifier);
        UiNodes.COMPANION.getClass();
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(UiNode.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(ComposeKeys.setMeasurePolicy, composer, columnPolicy);
        NodeUpdater.set(ComposeKeys.setLocalMap, composer, columnLocalMap);
        NodeHelpers.setKeyHash(columnKeyHash, composer, ComposeKeys.setKeyHash, composer);
        NodeUpdater.set(ComposeKeys.setModifier, composer, columnModifier);
        UiModifier contentModifier = mode.isWide
                ? SizeModifiers.widthIn(SizeModifiers.fillMaxHeight(BaseModifier.EMPTY, 1.0F), 720.0F, 1)
                : Sizes.FILL_MAX_SIZE;
        BoxMeasurePolicy boxPolicy = Boxes.boxMeasurePolicy(ComposeKeys.defaultAlignment, false);
        int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
        LocalMap boxLocalMap = composer.currentLocalMap();
        UiModifier boxModifier = ModifierMaterializer.materialize(composer, contentModifier);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(UiNode.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(ComposeKeys.setMeasurePolicy, composer, boxPolicy);
        NodeUpdater.set(ComposeKeys.setLocalMap, composer, boxLocalMap);
        NodeHelpers.setKeyHash(boxKeyHash, composer, ComposeKeys.setKeyHash, composer);
        NodeUpdater.set(ComposeKeys.setModifier, composer, boxModifier);
        content.invoke(composer, Integer.valueOf(0));
        // Closes the content box, then the column.
        composer.end(true);
        composer.end(true);
        composer.end(false);
    }
}
