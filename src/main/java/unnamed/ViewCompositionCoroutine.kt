package unnamed

import android.view.View
import com.zapeo.app.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

/**
 * Coroutine body chosen by [variant]: variant 0 hands its argument to the collector in [second],
 * the other variants run their work with [first] and [second].
 */
class ViewCompositionCoroutine(
    private val first: Any?,
    private val second: Any?,
    private val variant: Byte,
) : suspend (Any?) -> Unit {

    /**
     * Always variant 0, with first left null.
     */
    constructor(collector: FlowCollector<Any?>) : this(null, collector, 0)

    /** The coroutine lambda constructor: the completion is unused (the block starts anew each launch). */
    constructor(first: Any?, second: Any?, completion: Continuation<*>?, variant: Byte) : this(first, second, variant)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(argument: Any?) {
        when (variant.toInt()) {
            0 -> (second as FlowCollector<Any?>).emit(argument)
            1 -> {
                val recomposer = first as RecomposeLoop
                val rootView = second as View
                try {
                    // The finally block runs on cancellation and on exceptions as well, so the tag
                    // check happens on every exit.
                    recomposer.stateFlow.first { it == LoopState.ShutDown }
                } finally {
                    // Only clear the tag if the view still points at this recomposer.
                    if (rootView.getTag(R.id.androidx_compose_ui_view_composition_context) === recomposer) {
                        rootView.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                    }
                }
            }
            // A value of the wrong type in first or second throws ClassCastException here.
            2 -> (first as PagerModel).interactionSource.interactions.collect(InteractionCollector(second as BooleanArray, 3))
            else -> (first as InteractionEmitter).interactions.collect(InteractionCollector(second as MutableList<Interaction>, 4))
        }
    }
}

/**
 * Collects interactions, by kind. Kind 3 (the Zap pager): a drag the user starts on the pager sets
 * pending[0], a page change under way, which the page collector clears once the pager settles.
 * Kind 4: keeps the list of the interactions still open (a press until its release or cancel, a
 * drag until it stops, a focus until unfocus, a hover until exit).
 */
private class InteractionCollector(private val target: Any?, private val kind: Int) : FlowCollector<Interaction> {
    override suspend fun emit(value: Interaction) {
        if (kind == 3) {
            if (value is DragInteraction.Start) {
                (target as BooleanArray)[0] = true
            }
            return
        }
        @Suppress("UNCHECKED_CAST")
        val open = target as MutableList<Interaction>
        when (value) {
            is PressInteraction.Press, is DragInteraction.Start, is FocusInteraction.Focus, is HoverInteraction.Enter -> open.add(value)
            is PressInteraction.Release -> open.remove(value.press)
            is PressInteraction.Cancel -> open.remove(value.press)
            is DragInteraction.Stop -> open.remove(value.start)
            is DragInteraction.Cancel -> open.remove(value.start)
            is FocusInteraction.Unfocus -> open.remove(value.focus)
            is HoverInteraction.Exit -> open.remove(value.enter)
        }
    }
}
