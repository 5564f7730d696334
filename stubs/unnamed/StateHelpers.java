package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

/** Stands in for Jetpack Compose's StateFlow.collectAsState(). */
public final class StateHelpers {
    private StateHelpers() {
    }

    /** A state holding the flow's value, collected on the main thread while in the composition. */
    public static ReadableState collectAsState(StateFlow flow, UiComposer composer) {
        boolean invalid = composer.changed(flow);
        Object state = composer.rememberedValue();
        // Unlike Compose, whose produceState keeps one state across flow changes and restarts
        // collection, a changed flow here makes a new state seeded with the flow's current value.
        if (invalid || state == ComposerSlots.EMPTY) {
            state = new CollectedState(composer.composition, flow);
            composer.updateRememberedValue(state);
        }
        return (ReadableState) state;
    }

    private static final class CollectedState implements ReadableState, RememberObserver {
        private final Composition composition;
        private final StateFlow<?> flow;
        private final MutableValueState state;
        private Job job;

        CollectedState(Composition composition, StateFlow<?> flow) {
            this.composition = composition;
            this.flow = flow;
            this.state = States.mutableStateOf(flow.getValue());
        }

        @Override
        public Object getValue() {
            return state.getValue();
        }

        @Override
        public void onRemembered() {
            job = FlowKt.launchIn(FlowKt.onEach(flow, (value, continuation) -> {
                state.setValue(value);
                return Unit.INSTANCE;
            }), composition.scope);
        }

        @Override
        public void onForgotten() {
            if (job != null) {
                job.cancel(null);
            }
        }
    }
}
