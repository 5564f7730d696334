package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * Stands in for Jetpack Compose's MutableInteractionSource: the flow of the interactions (press,
 * drag, focus, hover) a component emits, kept as Compose keeps them (16 buffered, the oldest
 * dropped). No pointer or focus interaction happens here on its own.
 */
public final class InteractionEmitter implements InteractionSource {
    private final MutableSharedFlow<Interaction> interactions = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);

    public InteractionEmitter() {
    }

    public Flow<Interaction> getInteractions() {
        return interactions;
    }

    public boolean tryEmit(Interaction interaction) {
        return interactions.tryEmit(interaction);
    }

    /** Ends a press that will not be released: emits PressInteraction.Cancel for it. */
    public void cancel(Object press) {
        tryEmit(new PressInteraction.Cancel((PressInteraction.Press) press));
    }
}
