package unnamed;

/**
 * Stands in for Jetpack Compose material3's CircularProgressIndicator (indeterminate): a node the
 * outline shows as in progress. Nothing spins here.
 */
public final class ProgressIndicators {
    private ProgressIndicators() {
    }

    /** CircularProgressIndicator(modifier, color, strokeWidth) with defaults: mask bit 1 defaults the modifier. */
    public static void circular(UiModifier modifier, long color, float strokeWidth, UiComposer composer, int changed, int mask) {
        UiNode node = composer.startNode("CircularProgressIndicator",
                (mask & 1) != 0 || modifier == null ? BaseModifier.EMPTY : modifier);
        node.stateDescription = "indeterminate";
        composer.end(true);
    }
}
