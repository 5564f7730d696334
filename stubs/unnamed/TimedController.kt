// Stands in for the library object (unidentified) on whose timer DelayedActionCoroutine's kind 0
// waits: its timer's await(millis) suspends for that many milliseconds, as kotlinx-coroutines' delay.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

class TimedController {
    @JvmField
    val timer = DelayTimer()

    /** The controller's timer. */
    class DelayTimer {
        /** The suspending await(millis) as compiled: returns COROUTINE_SUSPENDED when it suspended. */
        fun await(millis: Long, continuation: Continuation<Any?>): Any? =
            suspend { delay(millis) }.startCoroutineUninterceptedOrReturn(continuation)
    }
}
