package unnamed;

/**
 * Stands in for Jetpack Compose foundation's ScrollableElement (Modifier.scrollable): a modifier
 * element that carries what scrolls, along which axis and how. Nothing scrolls here.
 */
public final class ScrollableElement implements UiModifier {
    final OverscrollEffectRef overscrollEffect;
    final BringIntoViewSpecRef bringIntoViewSpec;
    final FlingBehaviorRef flingBehavior;
    final InteractionSource interactionSource;
    final Orientation orientation;
    final ScrollableStateRef state;
    final boolean enabled;
    final boolean reverseDirection;

    public ScrollableElement(OverscrollEffectRef overscrollEffect, BringIntoViewSpecRef bringIntoViewSpec,
            FlingBehaviorRef flingBehavior, InteractionSource interactionSource, Orientation orientation,
            ScrollableStateRef state, boolean enabled, boolean reverseDirection) {
        this.overscrollEffect = overscrollEffect;
        this.bringIntoViewSpec = bringIntoViewSpec;
        this.flingBehavior = flingBehavior;
        this.interactionSource = interactionSource;
        this.orientation = orientation;
        this.state = state;
        this.enabled = enabled;
        this.reverseDirection = reverseDirection;
    }
}
