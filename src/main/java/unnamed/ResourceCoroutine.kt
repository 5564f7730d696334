/*
 * Implements a suspend lambda with eleven bodies picked by stateIndex: indices 0 through 9, plus a
 * fallback that create always rebuilds with index 10. Four untyped slots carry each body's
 * captured values. invoke casts its argument, and create copies the slots into a new instance,
 * storing that argument in firstArg for bodies 0, 3, 4, 6, 7 and 10. invoke then runs the copy's
 * invokeSuspend with a successful Unit result. The started flag separates a first run, which
 * issues one suspending call, from the resume that finishes. Bodies 3 and 7 save state into
 * firstArg and secondArg before suspending.
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import android.view.ScrollCaptureSession
import android.view.View

import java.util.ArrayList
import java.util.function.Consumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharingCommand
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Lifecycle.State

// Short names for the Kotlin types it passes around most.
private typealias OneArgFunction = Function1<Any?, Any?>
private typealias Resumable = Continuation<Any?>
private typealias ObjectHolder = Ref.ObjectRef<Any?>

/**
 * Runs one of several coroutine bodies, picked by [stateIndex].
 */
class ResourceCoroutine : SuspendBlock, Function2<Any?, Any?, Any?> {
    // False on a fresh instance. Each body sets it just before its suspending call, so re-entry
    // after a resume takes the branch that only checks the result.
    var started = false
    // Selects the body in invoke, create and invokeSuspend. Every value outside 0 to 9 falls into
    // the same fallback body.
    val stateIndex: Byte
    // Mutable because create assigns the lambda's argument after construction. Bodies 3, 7 and 10
    // also overwrite it before suspending: 3 stores onProgress, while 7 and 10 clear it.
    var firstArg: Any? = null
    // Mutable because body 3 stores its event holder here and body 7 stores its Job here before
    // suspending, and both read it back on resume.
    var secondArg: Any? = null
    val thirdArg: Any?
    val fourthArg: Any?

    constructor(
        firstArg: Any?,
        secondArg: Any?,
        thirdArg: Any?,
        fourthArg: Any?,
        completion: Resumable?,
        stateIndex: Byte,
    ) : super(2, completion) {
        this.stateIndex = stateIndex
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
        this.fourthArg = fourthArg
    }

    // Leaves firstArg null. create uses this form for bodies 0, 4, 6 and 10, then fills firstArg
    // with the lambda's argument.
    constructor(
        secondArg: Any?,
        thirdArg: Any?,
        fourthArg: Any?,
        completion: Resumable?,
        stateIndex: Byte,
    ) : super(2, completion) {
        this.stateIndex = stateIndex
        this.secondArg = secondArg
        this.thirdArg = thirdArg
        this.fourthArg = fourthArg
    }

    // Leaves firstArg and secondArg null. Used for bodies 3 and 7, which get firstArg from create
    // and fill secondArg only just before they suspend.
    constructor(
        thirdArg: Any?,
        fourthArg: Any?,
        completion: Resumable?,
        stateIndex: Byte,
    ) : super(2, completion) {
        this.stateIndex = stateIndex
        this.thirdArg = thirdArg
        this.fourthArg = fourthArg
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        val unit = Result.success<Any?>(Unit)
        when (stateIndex.toInt()) {
            0 -> {
                val scope = value as CoroutineScope?
                (create(completion as Resumable?, scope) as ResourceCoroutine).invokeSuspend(unit)
                // For body 0 the value from invokeSuspend is discarded, and the caller always sees
                // COROUTINE_SUSPENDED.
                return COROUTINE_SUSPENDED
            }
            3 -> {
                val callback = value as OneArgFunction?
                return (create(completion as Resumable?, callback) as ResourceCoroutine).invokeSuspend(unit)
            }
            4 -> {
                val command = value as SharingCommand?
                return (create(completion as Resumable?, command) as ResourceCoroutine).invokeSuspend(unit)
            }
            else -> {
                val scope = value as CoroutineScope?
                return (create(completion as Resumable?, scope) as ResourceCoroutine).invokeSuspend(unit)
            }
        }
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        create(completion as Resumable?, value)

    // Reads the two fixed slots once and casts each slot to the type its body expects, so a slot
    // of the wrong type fails here with ClassCastException.
    fun create(completion: Resumable?, value: Any?): Resumable {
        val fourth = fourthArg
        val third = thirdArg
        when (stateIndex.toInt()) {
            0 -> {
                val block = ResourceCoroutine(
                    secondArg as OneArgFunction?, third as ActionTarget?, fourth as ActionOptions?, completion, 0
                )
                block.firstArg = value
                return block
            }
            // Bodies 1, 2, 5, 8 and 9 ignore value and copy all four captured slots, including
            // firstArg.
            1 -> return ResourceCoroutine(
                firstArg, secondArg as AnimatedValue?, third as MutableValueState?, fourth as MutableValueState?,
                completion, 1
            )
            2 -> return ResourceCoroutine(
                firstArg as ScrollCaptureHandler?, secondArg as ScrollCaptureSession?, third as Rect?,
                fourth as Consumer<*>?, completion, 2
            )
            3 -> {
                val block = ResourceCoroutine(third as ObjectHolder?, fourth as EventSource?, completion, 3)
                block.firstArg = value
                return block
            }
            4 -> {
                val block = ResourceCoroutine(
                    secondArg as Flow<Any?>?, third as MutableStateFlow<Any?>?, fourthArg, completion, 4
                )
                block.firstArg = value
                return block
            }
            5 -> return ResourceCoroutine(
                firstArg as TagValue?, secondArg as View?, third as Function2<Any?, Any?, Any?>?, fourth as Function2<Any?, Any?, Any?>?,
                completion, 5
            )
            6 -> {
                val block = ResourceCoroutine(
                    secondArg as Lifecycle?, third as State?, fourth as (suspend CoroutineScope.() -> Unit)?, completion, 6
                )
                block.firstArg = value
                return block
            }
            7 -> {
                val block = ResourceCoroutine(third as StreamChecker?, fourth as ArrayList<*>?, completion, 7)
                block.firstArg = value
                return block
            }
            8 -> return ResourceCoroutine(
                firstArg as ObjectHolder?, secondArg as SessionController?, third as ObserverHost?,
                fourth as ObserverHandle?, completion, 8
            )
            9 -> return ResourceCoroutine(
                firstArg as PagerModel?, secondArg as BooleanArray?, third as MutableValueState?,
                fourth as PlayerViewModel?, completion, 9
            )
            else -> {
                val block = ResourceCoroutine(
                    secondArg as PlayerViewModel?, third as ShareListener?, fourth as Context?, completion, 10
                )
                block.firstArg = value
                return block
            }
        }
    }

    // Each body returns COROUTINE_SUSPENDED when its call suspends. Otherwise it returns Unit, or
    // null when it stops at error().
    override fun invokeSuspend(result: Result<Any?>): Any? {
        var outcome: Any? = null
        when (stateIndex.toInt()) {
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                val resumed = started
                if (resumed) {
                    if (!resumed) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The scope that invoke supplied becomes the first argument of a
                    // LaunchedBlock, together with the three captured slots.
                    val scope = firstArg as CoroutineScope?
                    val block = LaunchedBlock(
                        scope, secondArg as OneArgFunction?, thirdArg as ActionTarget?, fourthArg as ActionOptions?,
                        null, 0
                    )
                    started = true
                    // coroutineScope does not return until every child launched inside the block
                    // has finished.
                    if (suspend { coroutineScope(block as suspend CoroutineScope.() -> Any?) }.startCoroutineUninterceptedOrReturn(this) == suspended) {
                        return suspended
                    }
                }
                // The synchronous-completion path and the resume path both reach this call, so the
                // block's own result is never returned.
                NothingErrors.raise()
                return outcome
            }
            1 -> {
                val animated = secondArg as AnimatedValue
                val suspended = COROUTINE_SUSPENDED
                val resumed = started
                if (resumed) {
                    if (!resumed) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // If the target already equals firstArg, the body returns Unit without
                    // animating and without calling the listener. For example, a target of 5 with
                    // firstArg 5 does nothing.
                    if (firstArg == animated.target.getValue()) {
                        val unit: Any? = Unit
                        return unit
                    }
                    val animatedAgain = secondArg as AnimatedValue?
                    val targetValue = firstArg
                    // The spec is read once, when the animation starts, so a later change to this
                    // state does not affect the run already in progress.
                    val specState: ReadableState = thirdArg as MutableValueState
                    val spec = specState.getValue() as AnimationSpec?
                    started = true
                    if (AnimatedValue.animateTowards(animatedAgain, targetValue, spec, null, this, 12) == suspended) {
                        return suspended
                    }
                }
                // The listener is read only after the animation has finished, whether
                // synchronously or on resume. A null listener is skipped, and a present one
                // receives the animated value's current value.
                val listenerState: ReadableState = fourthArg as MutableValueState
                val listener = listenerState.getValue() as OneArgFunction?
                if (listener != null) {
                    listener.invoke(animated.currentValue())
                }
                outcome = Unit
                return outcome
            }
            2 -> {
                val suspended = COROUTINE_SUSPENDED
                val resumed = started
                val captured: Any?
                if (resumed) {
                    if (!resumed) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    ResultChecks.throwOnFailure(result)
                    // On resume, the result carries the IntBounds returned by capture.
                    captured = result.getOrNull()
                } else {
                    ResultChecks.throwOnFailure(result)
                    val handler = firstArg as ScrollCaptureHandler
                    val session = secondArg as ScrollCaptureSession?
                    val rect = thirdArg as Rect
                    // Copies the Rect edge by edge: Rect(0, 10, 100, 200) becomes IntBounds(0, 10,
                    // 100, 200).
                    val requested = IntBounds(rect.left, rect.top, rect.right, rect.bottom)
                    started = true
                    captured = suspend { handler.capture(session, requested) }.startCoroutineUninterceptedOrReturn(this)
                    if (captured == suspended) {
                        return suspended
                    }
                }
                // A capture result that is not an IntBounds throws ClassCastException. Otherwise
                // it is converted back to an Android Rect and handed to the consumer in fourthArg.
                val bounds = captured as IntBounds
                @Suppress("UNCHECKED_CAST")
                (fourthArg as Consumer<Any?>).accept(RectConversions.toAndroidRect(bounds))
                outcome = Unit
                return outcome
            }
            3 -> {
                // holder.element is the event the loop is about to handle. The first run starts
                // from whatever event the holder already contains.
                val holder = thirdArg as ObjectHolder
                val suspended = COROUTINE_SUSPENDED
                val resumed = started
                val onProgress: OneArgFunction?
                if (resumed) {
                    if (!resumed) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    // On resume, secondArg is the same holder that was saved before suspending.
                    // The received event replaces its element and is handled at the top of the
                    // loop.
                    val resumedHolder = secondArg as ObjectHolder
                    onProgress = firstArg as OneArgFunction?
                    ResultChecks.throwOnFailure(result)
                    resumedHolder.element = result.getOrNull() as ChannelEvent?
                } else {
                    ResultChecks.throwOnFailure(result)
                    onProgress = firstArg as OneArgFunction?
                }
                // Forward progress events until a stop or cancel event arrives.
                while (true) {
                    val current = holder.element
                    // The loop ends on a stop or cancel event, or when there is no channel to
                    // receive from. Progress events go to onProgress, which must then be
                    // non-null, and any other event is replaced by the next one received.
                    if (current is StopEvent || current is CancelEvent) {
                        outcome = Unit
                        break
                    }
                    // For example, a holder containing a progress event, followed by a channel
                    // that yields a stop event, produces one onProgress call and then a return of
                    // Unit.
                    val progress: ProgressEvent? = if (current is ProgressEvent) current else null
                    if (progress != null) {
                        // A progress event arriving with a null onProgress throws
                        // NullPointerException.
                        onProgress!!.invoke(progress)
                    }
                    // The channel is read again on every pass, so if the source's channel becomes
                    // null the loop ends with Unit.
                    val channel = (fourthArg as EventSource).channel
                    val next: ChannelEvent?
                    if (channel != null) {
                        // This state must be stored before receive, because re-entry after a
                        // resume restores onProgress from firstArg and the holder from secondArg.
                        firstArg = onProgress
                        secondArg = holder
                        started = true
                        // If receive returns without suspending, the loop continues with the new
                        // event without leaving invokeSuspend.
                        val received = channel::receive.startCoroutineUninterceptedOrReturn(this)
                        if (received == suspended) {
                            outcome = suspended
                            break
                        }
                        next = received as ChannelEvent?
                    } else {
                        outcome = Unit
                        break
                    }
                    holder.element = next
                }
                return outcome
            }
            4 -> {
                val flow = thirdArg as MutableStateFlow<Any?>?
                val suspended = COROUTINE_SUSPENDED
                val resumed = started
                if (resumed) {
                    if (!resumed) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The ordinal follows SharingCommand's declaration order. START collects
                    // upstream, STOP does nothing, and STOP_AND_RESET_REPLAY_CACHE resets the
                    // state flow.
                    val ordinal = (firstArg as SharingCommand).ordinal
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw NoWhenBranchMatchedException()
                                return outcome
                            }
                            val initial = fourthArg
                            // A reset is possible only when a real initial value was captured. The
                            // sentinel makes it throw instead.
                            if (initial === FlowSentinels.noValue) {
                                throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                            }
                            // A null state flow throws NullPointerException here.
                            flow!!.value = initial
                        }
                    } else {
                        val upstream = secondArg as Flow<Any?>
                        started = true
                        // Every upstream value is emitted into the state flow. The body suspends
                        // until upstream completes.
                        if (upstream.collectInto(flow, this) == suspended) {
                            return suspended
                        }
                    }
                }
                outcome = Unit
                return outcome
            }
            5 -> {
                val previousHandler = fourthArg as Function2<Any?, Any?, Any?>?
                val view = secondArg as View?
                val newTag = firstArg as TagValue?
                val suspended = COROUTINE_SUSPENDED
                val resumed = started
                if (resumed) {
                    if (!resumed) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // With a non-null tag the work runs on the current thread. A null tag instead
                    // runs ViewTagBlock on the main dispatcher.
                    if (newTag != null) {
                        val tag = view!!.tag
                        var oldTag: TagValue? = null
                        if (tag is TagValue) {
                            oldTag = tag
                        }
                        // Example: the view holds tag A, the new tag is B, and both have flag 27.
                        // previousHandler(A, view) runs, then thirdArg(B, view), and the view's
                        // tag becomes B.
                        if (oldTag != null && oldTag != newTag && (oldTag as FlagSet).hasFlag(27)) {
                            previousHandler!!.invoke(oldTag, view)
                        }
                        // If the new tag lacks flag 27, the view keeps its old tag even if
                        // previousHandler has already run for it.
                        if ((newTag as FlagSet).hasFlag(27)) {
                            (thirdArg as Function2<Any?, Any?, Any?>).invoke(newTag, view)
                            view.tag = newTag
                        }
                    } else {
                        val main = Dispatchers.Main
                        // The view and previousHandler are handed to ViewTagBlock, and this body
                        // waits on the main dispatcher until that block completes.
                        val block = ViewTagBlock(view, previousHandler, null, 2)
                        started = true
                        if (ContextSwitch.runIn(main, block, this) == suspended) {
                            return suspended
                        }
                    }
                }
                outcome = Unit
                return outcome
            }
            6 -> {
                val suspended = COROUTINE_SUSPENDED
                val resumed = started
                if (resumed) {
                    if (!resumed) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = firstArg as CoroutineScope?
                    val immediate = Dispatchers.Main.immediate
                    // ScopedTask receives the lifecycle, the target state, the caller's scope and
                    // the captured block. This body resumes only after ScopedTask completes.
                    val block = ScopedTask(
                        secondArg as Lifecycle?, thirdArg as State?, scope, fourthArg as (suspend CoroutineScope.() -> Unit)?, null, 1
                    )
                    started = true
                    if (ContextSwitch.runIn(immediate, block, this) == suspended) {
                        return suspended
                    }
                }
                outcome = Unit
                return outcome
            }
            7 -> {
                val scope = firstArg as CoroutineScope?
                val suspended = COROUTINE_SUSPENDED
                val resumed = started
                val job: Job?
                var failure: Throwable? = null
                if (!resumed) {
                    ResultChecks.throwOnFailure(result)
                    // These two early exits return before the running flag is touched.
                    if (!(thirdArg as StreamChecker).store.getState().settings.enabled) {
                        return Unit
                    }
                    if (!((thirdArg as StreamChecker).availability.get() as Boolean)) {
                        return Unit
                    }
                    val coordinator = thirdArg as StreamChecker
                    val sources = fourthArg as ArrayList<*>
                    val lastRefreshes = coordinator.store.getState().signal
                    val now = (coordinator.clock.invoke() as Number).toLong()
                    val due = ArrayList<Any?>()
                    val size = sources.size
                    var i = 0
                    while (i < size) {
                        val item = sources[i]
                        i++
                        val source = item as Channel
                        if (!source.url.startsWith("http://", true) &&
                            !source.url.startsWith("https://", true)
                        ) {
                            continue
                        }
                        // A source with no record is always due. A source with a record is skipped
                        // only while the elapsed time lies in the range from 0 up to, but not
                        // including, its interval.
                        val record = lastRefreshes.get(source.id) as Signal?
                        if (record != null) {
                            // One day for slow sources, otherwise 30 minutes.
                            val interval = if (source.not247) 86400000L else 1800000L
                            // Example: with the 30-minute interval, a refresh 10 minutes ago gives
                            // 600000 ms and is skipped, but one 40 minutes ago is due. A timestamp
                            // in the future gives a negative elapsed time, which counts as due.
                            val elapsed = now - record.timestamp
                            if (0L <= elapsed && elapsed < interval) {
                                continue
                            }
                        }
                        due.add(item)
                    }
                    // Keeps at most the first 120 due sources, in list order.
                    val batch = due.take(120)
                    if (batch.isEmpty()) {
                        return Unit
                    }
                    job = scope!!.coroutineContext[Job]
                    val locked = thirdArg as StreamChecker
                    // The flag is set under the coordinator's lock, and only while the coordinator
                    // still points at this scope's Job and the scope is active. Otherwise the body
                    // returns Unit.
                    synchronized(locked) {
                        if (locked.job !== job || !scope.isActive) {
                            return Unit
                        }
                        locked.running.value = true
                    }
                    var fetched: Any? = null
                    try {
                        val refresher = thirdArg as StreamChecker
                        // The Job is stored in secondArg so the resume path can compare it with
                        // coordinator.job. firstArg is cleared because the resume path does not
                        // read the scope.
                        firstArg = null
                        secondArg = job
                        started = true
                        // Exceptions are caught rather than thrown, so the running flag below is
                        // still cleared when checkAll fails synchronously.
                        fetched = refresher::checkAll.startCoroutineUninterceptedOrReturn(batch as List<Channel>, this)
                    } catch (e: Throwable) {
                        failure = e
                    }
                    if (failure == null && fetched == suspended) {
                        return suspended
                    }
                } else {
                    if (!resumed) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    // On resume, the stored Job is restored and any failure carried by the result
                    // is held back until the flag is cleared.
                    job = secondArg as Job?
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                val coordinator = thirdArg as StreamChecker
                // running is cleared only if coordinator.job is still this Job. If the Job has
                // changed, the flag is left unchanged. Any held failure is rethrown afterwards.
                synchronized(coordinator) {
                    if (coordinator.job === job) {
                        coordinator.running.value = false
                    }
                }
                if (failure != null) {
                    throw failure
                }
                outcome = Unit
                return outcome
            }
            8 -> {
                val observer = fourthArg as ObserverHandle?
                val host = thirdArg as ObserverHost?
                val unit = Unit
                val controller = secondArg as SessionController?
                val suspended = COROUTINE_SUSPENDED
                val resumed = started
                var failure: Throwable? = null
                if (resumed) {
                    if (!resumed) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // If the holder contains a TrackerState, its current value is reset from the
                    // controller's initial value before the session starts.
                    val tracker = (firstArg as ObjectHolder).element as TrackerState?
                    if (tracker != null) {
                        tracker.current = TrackerState.wrap(controller!!.initialValue)
                    }
                    try {
                        started = true
                        val block = SessionBlock(controller, null)
                        val taskContext = context
                        val job = taskContext[Job]
                        // SessionBlock is wrapped with the controller and this coroutine's Job,
                        // then run on the controller's own dispatcher.
                        var switched: Any? = ContextSwitch.runIn(
                            controller!!.dispatcher, LaunchedBlock(controller, block, job, null, 5), this
                        )
                        // Any non-suspended result is replaced by Unit, so only suspension leaves
                        // the body early.
                        if (switched != suspended) {
                            switched = unit
                        }
                        if ((if (switched != suspended) unit else switched) == suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // The observer is removed from the host after the session ends normally or with a
                // failure, on either the first run or a resume. The failure is rethrown only after
                // the removal.
                host!!.observers().remove(observer)
                if (failure != null) {
                    throw failure
                }
                outcome = unit
                return outcome
            }
            9 -> {
                val suspended = COROUTINE_SUSPENDED
                val resumed = started
                if (resumed) {
                    if (!resumed) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val source = firstArg as PagerModel?
                    val flow = FlowBuilders.snapshotFlow(ReadBlock(source, 2))
                    // The collector receives the BooleanArray, the state and the view model from
                    // the captured slots. This body suspends until collection ends.
                    val collector = ChangeCollector(
                        secondArg as BooleanArray?, thirdArg as MutableValueState?, fourthArg as PlayerViewModel?
                    )
                    started = true
                    if (flow.collectInto(collector, this) == suspended) {
                        return suspended
                    }
                }
                outcome = Unit
                return outcome
            }
            else -> {
                val scope = firstArg as CoroutineScope?
                val suspended = COROUTINE_SUSPENDED
                val resumed = started
                if (resumed) {
                    if (!resumed) {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Every share event goes to a ContinuationTask built from the scope, the
                    // listener and the context.
                    val events = (secondArg as PlayerViewModel).shares
                    val handler = ContinuationTask(scope, thirdArg as ShareListener?, fourthArg as Context?, 9)
                    // The scope is already held by the handler, and the resume path never reads
                    // firstArg, so it is cleared before suspending.
                    firstArg = null
                    started = true
                    if (events.collectInto(handler, this) == suspended) {
                        return suspended
                    }
                }
                outcome = Unit
                return outcome
            }
        }
    }
}
