// Stands in for kotlinx-coroutines' withContext as compiled suspend lambdas call it, with their own
// continuation passed explicitly: COROUTINE_SUSPENDED when it suspended, else the block's result.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

object ContextSwitch {
    @Suppress("UNCHECKED_CAST")
    fun runIn(context: CoroutineContext, block: Any?, completion: Continuation<*>): Any? =
        suspend { withContext(context, block as suspend CoroutineScope.() -> Any?) }
            .startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
}
