package unnamed;

/**
 * Stands in for Jetpack Compose's InfiniteTransition: the frame time its play time counts from
 * (Long.MIN_VALUE before the first frame), its animations, whether any still runs, and the state
 * that asks a child to refresh.
 */
public final class Timer {
    public long lastTime = Long.MIN_VALUE;
    public final Entries entries = new Entries();
    public final MutableValueState running = States.mutableStateOf(Boolean.FALSE);
    public final MutableValueState flag = States.mutableStateOf(Boolean.FALSE);

    public Timer() {
    }
}
