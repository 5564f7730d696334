// Stands in for Jetpack Compose material's StateLayer animation launches: animatedAlpha.animateTo(
// targetAlpha, spec), 0 when the last interaction ended.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** completion is the compiled lambda's. */
class AlphaAnimation(
    private val stateLayer: StateLayer,
    private val targetAlpha: Float,
    private val spec: TweenSpecValue,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(receiver: CoroutineScope) {
        suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
            AnimatedValue.animateTowards(stateLayer.animatedAlpha, targetAlpha, spec, null, cont, 12)
        }
    }
}
