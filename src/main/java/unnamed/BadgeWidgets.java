/*
 * Composes the count badge as a restartable group. It records which arguments changed, skips the
 * body when none did, and registers a restart lambda that carries the same arguments.
 */
package unnamed;

/** The app's count badge, on the Activity nav item. */
public final class BadgeWidgets {
    private BadgeWidgets() {
    }

    /**
     * A small pill with the count (99+ above 99) in the accent colour, or in the given colour when
     * it is not 0; nothing when the count is 0.
     */
    public static final void UnreadBadge(int count, UiModifier modifier, long color, UiComposer composer, int changed) {
        composer.startRestartGroup(-436587521);
        int dirty = changed;
        // Each two-bit slot of changed is checked in turn. When the caller left a slot at 0, the
        // composer compares the argument itself: 4, 32 or 256 mean changed, and 2, 16 or 128 mean
        // unchanged.
        if ((changed & 6) == 0) {
            dirty |= composer.changedInt(count) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(color) ? 256 : 128;
        }
        // The body is skipped only when all three slots read unchanged (0x92) and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 0x92)) {
            if (count > 0) {
                composer.startReplaceGroup(-1830461286);
                AppColors colors = (AppColors) composer.consume(ThemeLocals.LocalColors);
                Typography typography = (Typography) composer.consume(ThemeLocals.LocalTypography);
                long fill = color != 0L ? color : colors.accent;
                UiModifier pill = Boxes.paddingSymmetric(Boxes.background(SizeModifiers.widthIn(modifier, 32.0F, 2), fill, Shapes.CIRCLE), 5.0F, 1.0F);
                BoxMeasurePolicy box = Boxes.boxMeasurePolicy(ComposeKeys.center, false);
                ComposeUtils.startLayout(box, pill, composer);
                // For example, a count of 150 shows 99+ and a count of 7 shows 7.
                TextViews.text(count > 99 ? "99+" : String.valueOf(count), null, ColorValue.fromArgb(0xFFFFFFFFL), 0L, null, 0L, null, 0L,
                        0, false, 1, 0, typography.tiny, composer, 0, 0, 130554);
                composer.end(true);
                composer.end(false);
            } else {
                // The empty replace group keeps the group structure the same shape when the count
                // is 0.
                composer.startReplaceGroup(-1830057174);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda gets this pass's arguments and the caller's original changed, not
            // dirty.
            scope.updateScope = new ScreenRestart(count, modifier, color, null, null, changed, (byte) 7);
        }
    }
}
