package unnamed;

/** Stands in for Jetpack Compose's Box(modifier): a box with no content; boxPolicy hands on to Boxes.boxMeasurePolicy. */
public final class BoxLayouts {
    private BoxLayouts() {
    }

    public static void Box(UiModifier modifier, UiComposer composer, int changed) {
        composer.startNode("Box", modifier);
        composer.end(true);
    }

    public static BoxMeasurePolicy boxPolicy(BoxAlign alignment, boolean propagateMinConstraints) { return Boxes.boxMeasurePolicy(alignment, propagateMinConstraints); }
}
