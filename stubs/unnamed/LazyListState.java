package unnamed;

/** Stands in for Jetpack Compose's LazyListState. Every item is composed and nothing is drawn, so a scroll only moves the index kept here. */
public final class LazyListState {
    private volatile int firstVisibleItemIndex;

    LazyListState() {
    }

    public void scrollToItem(int index) {
        firstVisibleItemIndex = index;
    }
}
