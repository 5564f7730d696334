package unnamed;

/** Stands in for Jetpack Compose's Image: a node that names what it shows (a URL or a resource) and its description. */
public final class Images {
    private Images() {
    }

    public static void image(Object model, String contentDescription, UiModifier modifier, UiComposer composer) {
        UiNode node = composer.startNode("Image", modifier == null ? BaseModifier.EMPTY : modifier);
        node.name = String.valueOf(model);
        if (contentDescription != null) {
            node.contentDescription = contentDescription;
        }
        composer.end(true);
    }
}
