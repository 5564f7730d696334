package unnamed;

/**
 * Stands in for the unidentified theme/layout composable that PairedTask kind 0 re-runs (a
 * MaterialTheme-like wrapper of spec, theme and style around content). The stand-in applies no
 * theme: in a restart group it shows its content.
 */
public final class LayoutComponents {
    private LayoutComponents() {
    }

    public static void render(LayoutSpec spec, Theme theme, LayoutStyle style, ComposableLambdaCache content, UiComposer composer, int changed) {
        composer.startRestartGroup(-1853361126);
        content.invoke(composer, 0);
        composer.endRestartGroup();
    }
}
