package unnamed;

/** Stands in for the () -> Rect? of Jetpack Compose foundation's ContentInViewNode.Request: the bounds to bring into view now, null when gone. */
public interface BoundsProvider {
    BoxRect currentBounds();
}
