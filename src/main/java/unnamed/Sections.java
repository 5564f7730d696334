package unnamed;

/**
 * The settings section that PairedTask kind 2 re-runs: a section node laid out by the modifier that
 * holds the section's content.
 */
public final class Sections {
    private Sections() {
    }

    public static void render(Settings settings, Theme theme, int flags, UiModifier modifier, ComposableLambdaCache content, UiComposer composer, int changed) {
        composer.startRestartGroup(1218209339);
        composer.startNode("Section", modifier == null ? BaseModifier.EMPTY : modifier);
        content.invoke(composer, 0);
        composer.end(true);
        composer.endRestartGroup();
    }
}
