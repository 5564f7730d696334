package unnamed;

/**
 * Stands in for Jetpack Compose UI's PopupLayout: its position provider, and updatePosition (refresh), which asks the provider where the popup goes from the anchor's bounds, the window's and the popup's sizes and the layout direction (nothing happens before the anchor is known).
 */
public class PopupLayout {
    public PositionProvider positionProvider;
    public IntBounds parentBounds;
    public long windowSize;
    public long popupSize;
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    public long position;

    public void setPositionProvider(PositionProvider provider) {
        this.positionProvider = provider;
    }

    public void refresh() {
        if (positionProvider == null || parentBounds == null) {
            return;
        }
        position = positionProvider.calculatePosition(parentBounds, windowSize, layoutDirection, popupSize);
    }
}
