// Stands in for kotlinx-coroutines' Flow.collect as compiled suspend lambdas call it, with their own
// continuation passed explicitly: COROUTINE_SUSPENDED when it suspended, else Unit.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
fun Flow<*>.collectInto(collector: FlowCollector<*>?, completion: Continuation<*>): Any? =
    suspend { (this as Flow<Any?>).collect(collector as FlowCollector<Any?>) }
        .startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
