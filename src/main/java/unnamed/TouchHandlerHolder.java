package unnamed;

public final class TouchHandlerHolder implements TouchListener {
    public GestureListener listener;
    public Gesture gesture;
    public boolean consumed;

    public final TouchDispatcher dispatcher = new TouchDispatcher(this);

    /**
     * Throws until listener has been assigned; the error names the property onTouchEvent.
     */
    public final UnaryFunction getHandler() {
        GestureListener listener = this.listener;
        if (listener == null) {
            Objects2.throwUninitialized("onTouchEvent");
            throw null;
        }
        return listener;
    }
}
