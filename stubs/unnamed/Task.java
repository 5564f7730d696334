package unnamed;

/** Stands in for the Runnable that kotlinx-coroutines-android's HandlerContext posts for a delay (SwitchFunction kind 13 removes it). */
public interface Task extends Runnable {
}
