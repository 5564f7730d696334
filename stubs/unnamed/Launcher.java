package unnamed;

/**
 * The holder of the content wrapper that SwitchCall kind 0 re-runs (render).
 */
public final class Launcher {
    private Launcher() {
    }

    /**
     * The unidentified composable that SwitchCall kind 0 re-runs: in a restart group it shows its
     * content. The state is not read here (the restart lambda hands it back).
     */
    public static void render(ScreenState state, ComposableLambdaCache content, UiComposer composer, int changed) {
        composer.startRestartGroup(1437265131);
        content.invoke(composer, 0);
        composer.endRestartGroup();
    }
}
