package unnamed;

/**
 * A gesture event as the app's gesture latch (AnimationStep mode 2) reads it: its state ("waiting"
 * while the gesture waits to be recognised) and the orientation it runs along (null: none yet).
 */
public final class GestureEvent {
    private final Object state;
    private final Orientation orientation;

    public GestureEvent(Object state, Orientation orientation) {
        this.state = state;
        this.orientation = orientation;
    }

    public Object getState() {
        return state;
    }

    public Orientation getOrientation() {
        return orientation;
    }
}
