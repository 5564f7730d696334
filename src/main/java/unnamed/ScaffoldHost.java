package unnamed;

/**
 * The app theme around the root content: the dark colours on the Zap tab (or when dark is asked
 * for), the light ones otherwise. The type scale is the app's (ThemeLocals' default).
 */
public final class ScaffoldHost {
    private ScaffoldHost() {
    }

    public static final void render(boolean dark, boolean zap, ComposableLambdaCache content, UiComposer composer, int changed) {
        composer.startRestartGroup(-1063523186);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changedBoolean(dark) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(zap) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 0x92)) {
            AppColors colors = dark || zap ? AppColors.DARK : AppColors.LIGHT;
            // The content's flags move from its 0x380 group here to the provider's 0x70 group.
            Composables.provideLocal(ThemeLocals.LocalColors.provides(colors), content, composer, 8 | ((dirty >> 3) & 0x70));
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new ScreenRestart(dark, zap, content, null, null, changed, (byte) 5);
        }
    }
}
