package unnamed;

/** Whether the player is shown fullscreen (read by the player screen's effects, TaggedContinuation 18). */
public final class FullscreenState {
    public static final MutableValueState fullscreen = States.mutableStateOf(Boolean.FALSE);

    private FullscreenState() {
    }

    public static boolean isFullscreen() {
        return Boolean.TRUE.equals(fullscreen.getValue());
    }
}
