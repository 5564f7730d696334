package unnamed;

/** Stands in for Jetpack Compose's MutableInteractionSource; no pointer or focus interaction happens here. */
public final class InteractionEmitter {
    public InteractionEmitter() {
    }
}
