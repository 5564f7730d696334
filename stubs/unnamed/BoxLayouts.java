package unnamed;

/** Stands in for Jetpack Compose's Box(modifier): a box with no content. */
public final class BoxLayouts {
    private BoxLayouts() {
    }

    public static void Box(UiModifier modifier, UiComposer composer, int changed) {
        composer.startNode("Box", modifier);
        composer.end(true);
    }
}
