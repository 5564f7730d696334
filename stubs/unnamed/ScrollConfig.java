package unnamed;

/** Stands in for Jetpack Compose foundation's scrollable settings (ScrollingLogic): the axis it scrolls along. */
public final class ScrollConfig {
    public final Orientation orientation;

    public ScrollConfig(Orientation orientation) {
        this.orientation = orientation;
    }
}
