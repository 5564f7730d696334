package unnamed;

/**
 * Stands in for Jetpack Compose UI's PopupPositionProvider: where a popup of popupSize goes in a
 * window of windowSize, next to the anchor (sizes and the result packed x high, y low).
 */
public interface PositionProvider {
    long calculatePosition(IntBounds anchorBounds, long windowSize, LayoutDirection layoutDirection, long popupSize);
}
