package unnamed;

/** Stands in for Jetpack Compose's Icon composable (an icon at a size, tinted): a node with the icon's name and description. */
public final class IconWidgets {
    private IconWidgets() {
    }

    public static void Icon(IconVector icon, String contentDescription, UiModifier modifier, float size, long tint,
            UiComposer composer, int changed, int mask) {
        UiNode node = composer.startNode("Icon", modifier == null ? BaseModifier.EMPTY : modifier);
        node.name = icon.name;
        if (contentDescription != null) {
            node.contentDescription = contentDescription;
        }
        composer.end(true);
    }
}
