package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stands in for Jetpack Compose runtime's Snapshot as withoutReadObservation uses it: the
 * thread's current snapshot with its read observer, a transparent snapshot with no read observer
 * made current around a block, and the previous one restored after it. The stand-in's states are
 * not snapshot states, so nothing reads through a snapshot; only this bookkeeping is kept.
 */
public final class Snapshot {
    private static final ThreadLocal<Snapshot> CURRENT = new ThreadLocal<>();

    private Function1 readObserver;

    private Snapshot(Function1 readObserver) {
        this.readObserver = readObserver;
    }

    public Function1 readObserver() {
        return readObserver;
    }

    /** currentThreadSnapshot(): null when none is current. */
    public static Snapshot current() {
        return CURRENT.get();
    }

    /** makeCurrentNonObservable: the current snapshot loses its read observer, or a new one without any is made current. */
    public static Snapshot makeCurrentNonObservable(Snapshot previous) {
        if (previous != null) {
            previous.readObserver = null;
            return previous;
        }
        Snapshot snapshot = new Snapshot(null);
        CURRENT.set(snapshot);
        return snapshot;
    }

    /** restoreNonObservable: gives the read observer back, or makes the previous snapshot current again. */
    public static void restoreNonObservable(Snapshot previous, Snapshot nonObservable, Function1 observer) {
        if (previous == nonObservable) {
            previous.readObserver = observer;
        } else {
            CURRENT.set(previous);
        }
    }
}
