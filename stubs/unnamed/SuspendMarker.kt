// Stands in for kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED under the name the compiled suspend
// lambdas use: the marker a suspending call returns when it suspended.
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED as SUSPENDED

object SuspendMarker {
    @JvmField
    val COROUTINE_SUSPENDED: Any = SUSPENDED
}
