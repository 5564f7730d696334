package unnamed;

/**
 * Stands in for the PointerInputFilter of Jetpack Compose UI's PointerInteropFilter: it hands the
 * pointer events of its owner to the owner's onTouchEvent handler. The stand-in delivers no
 * pointer events to it.
 */
public final class TouchDispatcher {
    public final TouchHandlerHolder owner;

    public TouchDispatcher(TouchHandlerHolder owner) {
        this.owner = owner;
    }
}
