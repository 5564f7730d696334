/*
 * Builds and runs a suspend lambda with two bodies, chosen by stateIndex: index 0 suspends on the
 * timer of a TimedController, and any other index animates an AnimatedValue. invoke makes a fresh
 * instance through create, copying source, delayMillis and stateIndex, and runs that instance's
 * invokeSuspend with a successful Unit result. The started flag splits invokeSuspend into a first
 * run, which issues the one suspending call, and a resume, which only rethrows a failed result.
 * Either body returns COROUTINE_SUSPENDED when that call suspends and Unit otherwise.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

/**
 * State 0 waits delayMillis on a TimedController's timer. State 1 animates an AnimatedValue
 * towards delayMillis wrapped as an Offset, with the standard preset.
 */
class DelayedActionCoroutine(
    val source: Any?,
    val delayMillis: Long,
    completion: Continuation<Any?>?,
    val stateIndex: Byte,
) : SuspendBlock(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * False on a fresh instance and set just before the suspending call, so a resume of this
     * continuation skips straight to checking the result.
     */
    var started = false

    /**
     * Both index branches do the same thing: they build a new instance bound to the caller's
     * continuation and start it, so this receiver's started flag never changes.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val unit = Result.success<Any?>(Unit)
        val scope = value as CoroutineScope?
        val continuation = completion as Continuation<Any?>?
        when (stateIndex.toInt()) {
            0 -> return (create(continuation, scope) as DelayedActionCoroutine).invokeSuspend(unit)
            else -> return (create(continuation, scope) as DelayedActionCoroutine).invokeSuspend(unit)
        }
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        create(completion as Continuation<Any?>?, value)

    fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        val target = source
        when (stateIndex.toInt()) {
            // The cast to TimedController or AnimatedValue happens here, so a source of the wrong
            // type fails with ClassCastException when the instance is created, not on its first
            // run.
            0 -> return DelayedActionCoroutine(target as TimedController?, delayMillis, completion, 0)
            else -> return DelayedActionCoroutine(target as AnimatedValue?, delayMillis, completion, 1)
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        var outcome: Any? = Unit
        val delay = delayMillis
        val target = source
        val suspended = COROUTINE_SUSPENDED
        when (stateIndex.toInt()) {
            0 -> {
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val timer = (target as TimedController).timer
                    started = true
                    // Any result other than COROUTINE_SUSPENDED means the wait finished without
                    // suspending; that value is dropped and Unit is returned.
                    if (timer.await(delay, this) == suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        error("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val animated = target as AnimatedValue?
                    val wrapped = Offset(delay)
                    val spec = AnimationPresets.standard
                    started = true
                    if (AnimatedValue.animateTowards(animated, wrapped, spec, null, this, 12) == suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
