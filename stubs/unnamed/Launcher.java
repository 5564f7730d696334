package unnamed;

/**
 * The holder of the content wrapper that SwitchCall kind 0 re-runs (render), and of the scratch
 * table Jetpack Compose animation-core's ArcSpline fills when it builds an arc's lookup table
 * (curveLengths: the running chord lengths at each degree of a quarter turn, 0 to 90).
 */
public final class Launcher {
    public static final float[] curveLengths = new float[91];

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
