package unnamed;

/**
 * What the tab screens that are not written yet show: the screen's name as a title and, when
 * there is one, a line under it.
 */
public final class PlaceholderScreen {
    private PlaceholderScreen() {
    }

    public static final void Placeholder(String name, String detail, UiModifier modifier, UiComposer composer, int changed) {
        composer.startRestartGroup(-1748393630);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(name) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(detail) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 0x92)) {
            AppColors colors = (AppColors) composer.consume(ThemeLocals.LocalColors);
            Typography typography = (Typography) composer.consume(ThemeLocals.LocalTypography);
            ColumnMeasurePolicy column = ColumnPolicies.columnPolicy(
                    new SpacedArrangement(8.0F, true, new SpacingAlignment((byte) 6)), ComposeKeys.start, composer, 6);
            int hash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, Boxes.padding(modifier, 16.0F));
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(UiNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeKeys.setMeasurePolicy, composer, column);
            NodeUpdater.set(ComposeKeys.setLocalMap, composer, locals);
            NodeHelpers.setKeyHash(hash, composer, ComposeKeys.setKeyHash, composer);
            NodeUpdater.set(ComposeKeys.setModifier, composer, materialized);
            TextViews.text(name, null, colors.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, typography.h1, composer,
                    dirty & 0xe, 0, 131066);
            if (detail != null) {
                composer.startReplaceGroup(1102284312);
                TextViews.text(detail, null, colors.unselectedColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, typography.body, composer,
                        (dirty >> 3) & 0xe, 0, 131066);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1102430617);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new ScreenRestart(name, detail, modifier, null, null, changed, (byte) 8);
        }
    }
}
