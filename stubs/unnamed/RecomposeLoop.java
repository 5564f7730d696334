package unnamed;

import androidx.collection.MutableScatterMap;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Stands in for Jetpack Compose's Recomposer: its state lock, the cause it was closed with and the
 * flow of its state (TaggedContinuation 0 shuts it down), and what its recompose loop
 * (DrainCoroutine) reads: whether a state change asked for a pass (the stand-in's composition
 * invalidates it), the loop's continuation while it waits for one, the compositions whose pass
 * failed, its own frame clock, and its movable-content sets, which stay empty here.
 */
public final class RecomposeLoop {
    public final Object stateLock = new Object();
    public Throwable closeCause;
    public final MutableStateFlow<LoopState> stateFlow = StateFlowKt.MutableStateFlow(LoopState.Inactive);

    /** The composition the loop composes again. */
    Composition composition;
    /** A state change asked for a pass that has not run yet. */
    private boolean invalidated;
    /** The loop, while it waits for a pass to be asked for. */
    public CancellableContinuation<? super Unit> workContinuation;
    public final List<Object> failedCompositions = new ArrayList<>();
    public final BroadcastClock frameClock = new BroadcastClock();
    public final MutableScatterMap<Object, Object> movableContentRemoved = new MutableScatterMap<>();
    public final NestedContentMap movableContentNestedStatesAvailable = new NestedContentMap();
    public final MutableScatterMap<Object, Object> movableContentStatesAvailable = new MutableScatterMap<>();
    public final MutableScatterMap<Object, Object> movableContentNestedExtractionsPending = new MutableScatterMap<>();
    public final List<Object> movableContentAwaitingInsert = new ArrayList<>();

    public RecomposeLoop() {
    }

    /** A pass was asked for and has not run. */
    public boolean hasSchedulingWork() {
        synchronized (stateLock) {
            return invalidated;
        }
    }

    /** The Recomposer records the state changes in its compositions; here: whether a frame has work (a pass to run). */
    public boolean recordComposerModifications() {
        synchronized (stateLock) {
            return invalidated;
        }
    }

    public void recordFailedCompositionLocked(Object composition) {
        failedCompositions.add(composition);
    }

    /** Asks for a pass; a loop waiting for one resumes. False when one was already asked for. */
    boolean invalidate() {
        CancellableContinuation<? super Unit> waiting;
        synchronized (stateLock) {
            if (invalidated) {
                return false;
            }
            invalidated = true;
            waiting = workContinuation;
            workContinuation = null;
        }
        if (waiting != null) {
            waiting.resumeWith(Unit.INSTANCE);
        }
        return true;
    }

    /** Takes the asked-for pass: true when one was asked for. */
    boolean takeInvalidation() {
        synchronized (stateLock) {
            boolean was = invalidated;
            invalidated = false;
            return was;
        }
    }
}
