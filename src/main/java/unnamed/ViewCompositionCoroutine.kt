package unnamed

import android.view.View
import com.zapeo.app.R
import kotlinx.coroutines.withContext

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
