package unnamed;

/** Stands in for Jetpack Compose's MutableIntState (mutableIntStateOf): get reads, push sets. */
public final class SlidingWindow {
    private volatile int value;

    public SlidingWindow(int value) {
        this.value = value;
    }

    public int get() {
        return value;
    }

    public void push(int value) {
        if (this.value != value) {
            this.value = value;
            Composition.invalidateAll();
        }
    }
}
