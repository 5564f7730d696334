package unnamed

import android.view.View
import com.zapeo.app.R
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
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
    constructor(collector: ls0) : this(null, collector, 0)

    /** The compiled lambda's constructor: the completion is unused (the block starts anew each launch). */
    constructor(first: Any?, second: Any?, completion: Continuation<*>?, variant: Byte) : this(first, second, variant)

    override suspend fun invoke(argument: Any?) {
        when (variant.toInt()) {
            0 -> (second as ls0).m(argument)
            1 -> {
                val builder = first as bk2
                val rootView = second as View
                try {
                    // The finally block runs on cancellation and on exceptions as well, so the tag
                    // check happens on every exit.
                    withContext(builder.u, yj2(2, null, 0))
                } finally {
                    // Only clear the tag if the view still points at this builder.
                    if (xq3.a(rootView) === builder) {
                        rootView.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                    }
                }
            }
            // A value of the wrong type in first or second throws ClassCastException here.
            2 -> iy2.j((first as ub0).p.a, n8(second as BooleanArray, 3))
            else -> (first as xe).o.d(n8(second as ts3, 4))
        }
    }
}

// The compiled code's names in this file for the library and stand-in types and calls it uses:
// kotlinx's FlowCollector (ls0, emit = m), the Compose stand-in's Recomposer (bk2, whose state flow
// is u), PagerState (ub0, its interaction source p, whose flow is a) and MutableInteractionSource
// (xe, its flow o, collected by d), View.compositionContext (xq3.a). withContext(u, yj2) here is the
// inlined Recomposer.join: the first state that is ShutDown. iy2.j collects a flow into a collector,
// and n8 is the collector of interactions (kinds 3 and 4).
private typealias ls0 = FlowCollector<Any?>
private typealias bk2 = RecomposeLoop
private typealias ub0 = PagerModel
private typealias xe = InteractionEmitter
private typealias ts3 = MutableList<Interaction>
private typealias yj2 = RecomposerShutDown
private typealias xq3 = CompositionContextTag
private typealias iy2 = FlowCollect
private typealias n8 = InteractionCollector

private suspend fun FlowCollector<Any?>.m(value: Any?) = emit(value)

private val RecomposeLoop.u: Flow<LoopState>
    get() = stateFlow

private val PagerModel.p: InteractionEmitter
    get() = interactionSource

private val InteractionEmitter.a: Flow<Interaction>
    get() = interactions

private val InteractionEmitter.o: Flow<Interaction>
    get() = interactions

private suspend fun Flow<Interaction>.d(collector: FlowCollector<Interaction>) = collect(collector)

/** Flow.first(predicate), under the name the compiled call has here. */
private suspend fun <T> withContext(flow: Flow<T>, predicate: suspend (T) -> Boolean): T = flow.first(predicate)

/** The predicate of Recomposer.join: the state is ShutDown. */
private class RecomposerShutDown(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (LoopState) -> Boolean {
    override suspend fun invoke(state: LoopState): Boolean = state == LoopState.ShutDown
}

/** View.compositionContext: the composition context a view holds in its tag. */
private object CompositionContextTag {
    fun a(view: View): Any? = view.getTag(R.id.androidx_compose_ui_view_composition_context)
}

private object FlowCollect {
    suspend fun j(flow: Flow<Interaction>, collector: FlowCollector<Interaction>) = flow.collect(collector)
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
