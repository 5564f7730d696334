package unnamed;

/**
 * The code's other name for Jetpack Compose's Placeable.PlacementScope: the base of the stand-in's
 * PlacementScope, so a placement block may take the scope under either name.
 */
public abstract class PlaceScope {
    /**
     * handleMotionFrameOfReferencePlacement: marks a lookahead-capable placeable as placed under
     * the scope's motion frame of reference. The stand-in has no such placeables, so nothing is
     * marked.
     */
    public void coordinatesOf(Placeable placeable) {
    }
}
