/*
 * A single FlowCollector whose emit behaviour is chosen by stateIndex: applying playback commands,
 * merging playlist selections into a state flow, forwarding only changed values, capturing a first
 * match, tracking focus, combining interaction flags, driving a ripple state layer, animating
 * offsets, sending START on subscription and launching share intents. firstArg and secondArg are
 * untyped and cast inside each branch, so the constructor call must supply exactly the types its
 * branch expects, or the first emit fails with a ClassCastException. State that must survive
 * between emits lives in the holders passed in (ObjectRef, BooleanRef, lists, the view model), not
 * in this object.
 */
package unnamed

import android.content.Context
import android.content.Intent
import com.zapeo.app.R
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import androidx.collection.MutableObjectList
import unnamed.DragInteraction.Start
import unnamed.DragInteraction.Stop
import unnamed.FocusInteraction.Focus
import unnamed.FocusInteraction.Unfocus
import unnamed.HoverInteraction.Enter
import unnamed.HoverInteraction.Exit
import unnamed.PressInteraction.Press
import unnamed.PressInteraction.Release

class ContinuationTask : FlowCollector<Any?> {

    /**
     * Selects the branch in emit: values 0 to 8 have their own branches, and any other value runs
     * the intent-launching branch.
     */
    val stateIndex: Byte
    val firstArg: Any?
    val secondArg: Any?

    constructor(stateIndex: Byte, firstArg: Any?, secondArg: Any?, flag: Boolean) {
        // Stores the arguments in the order given; flag is not kept.
        this.stateIndex = stateIndex
        this.firstArg = firstArg
        this.secondArg = secondArg
    }

    constructor(firstArg: Any?, secondArg: Any?, stateIndex: Byte) {
        // Stores crosswise: the first parameter becomes secondArg and the second becomes firstArg,
        // which callers must match to the branch's casts.
        this.stateIndex = stateIndex
        this.secondArg = firstArg
        this.firstArg = secondArg
    }

    constructor(firstArg: Any?, secondArg: Any?, thirdArg: Any?, stateIndex: Byte) {
        // firstArg comes from the third parameter and secondArg from the second; the first
        // parameter is not kept.
        this.stateIndex = stateIndex
        this.secondArg = secondArg
        this.firstArg = thirdArg
    }

    /**
     * Each call runs only the branch for stateIndex; early returns end that call without emitting,
     * and exceptions from casts, downstream collectors or the abort in branch 3 propagate to the
     * collecting caller.
     */
    override suspend fun emit(value: Any?) {
        when (stateIndex.toInt()) {
            // secondArg holds the last request seen, so castAvailable is cleared whenever the
            // request changes, which also stops the skip check below from treating a new request
            // as already active.
            0 -> {
                val command = value as PlaybackCommand
                firstArg as PlayerViewModel
                val player = firstArg.player
                val spec = command.request
                val holder = secondArg as ObjectRef<Any?>
                if (spec != holder.element) {
                    firstArg.castAvailable = false
                }
                // Recorded before branching, so a cleared or paused request also counts as seen
                // and resuming the same request does not reset castAvailable.
                holder.element = spec
                if (spec == null) {
                    player.clear()
                } else if (!command.playing) {
                    player.pause()
                } else {
                    // Skip re-applying a request that is already active
                    val skip = firstArg.castAvailable && spec == player.mediaRequest
                    if (skip) {
                        return
                    }
                    PlaybackController.applyRequest(player, spec)
                }
            }
            // Folds a Playlist event into the view model's state, but only while the state's
            // source equals the Key in secondArg; for any other source the old state is written
            // back unchanged.
            1 -> {
                val event = value as Playlist
                val flow = (firstArg as PlayerViewModel).stateFlow
                val selectionSource = secondArg as Key
                // Optimistic update loop: if another writer changes the flow between the read and
                // compareAndSet, the new state is recomputed from the fresh value and tried again.
                do {
                    val oldValue = flow.value
                    val oldState = oldValue as LocalState
                    val oldSelection = oldState.playlist
                    val newState = if (oldState.source == selectionSource) {
                        // A PlaylistLoading clears the items of an existing selection for this section.
                        val updatedSelection = if (event is PlaylistLoading && oldSelection is Selection
                            && (oldSelection as Selection).source == selectionSource) {
                            val oldSel = oldSelection as Selection
                            Selection.copy(oldSel, null, 55)
                        } else if (event is Selection && oldSelection is Selection) {
                            val oldSel = oldSelection as Selection
                            val prevSelection = oldSel.items
                            val candidate = event as Selection
                            // When the same source delivers a selection whose items equal the
                            // previous ones, the new selection is copied with the previous items
                            // carried over; otherwise the event replaces the selection as is.
                            val matches = oldSel.source == selectionSource && candidate.items == prevSelection
                            if (matches) {
                                Selection.copy(candidate, prevSelection, 61)
                            } else {
                                event
                            }
                        } else {
                            event
                        }
                        // Only updatedSelection comes from this branch; the other positions are
                        // passed as the fixed arguments shown, so changing them affects every
                        // playlist update.
                        LocalState.copy(oldState, null, null, null, updatedSelection, null, null, null, null, 0, null, false, null, null, null, null, null, 0L, 131063)
                    } else {
                        oldState
                    }
                } while (!flow.compareAndSet(oldValue, newState))
            }
            2 -> {
                // Forward the value only when it differs from the previous one
                val holder = secondArg as ObjectRef<Any?>
                val previous = holder.element
                // FlowSentinels.NULL means nothing has been forwarded yet, so the first value always passes.
                if (previous !== FlowSentinels.NULL) {
                    // Uses equals, so a distinct but equal object is dropped as a repeat.
                    if (previous == value) {
                        return
                    } else {
                        holder.element = value
                    }
                } else {
                    holder.element = value
                }
                val downstream = firstArg as FlowCollector<Any?>
                // The holder is updated before emitting, so the value counts as forwarded even if
                // the downstream emit throws.
                downstream.emit(value)
            }
            3 -> {
                // Keep the first matching value and abort the collection
                val holder = secondArg as ObjectRef<Any?>
                val condition = firstArg as suspend (Any?) -> Boolean
                val result = condition(value)
                if (result) {
                    // Stored before throwing, so whoever catches the abort can read the matching
                    // value from the holder.
                    holder.element = value
                    // The abort exception is built with this collector, so the catching side can
                    // tell its own abort apart from other failures.
                    throw FlowSentinels.abortFlow(this)
                }
            }
            // Tracks active focus: Focus is added, Unfocus removes the Focus it refers to, and
            // every other interaction leaves the list as it is.
            4 -> {
                val event = value as Interaction
                val collector = firstArg as MutableValueState
                val list = secondArg as ArrayList<Interaction>
                when (event) {
                    is Focus -> {
                        list.add(event)
                    }
                    is Unfocus -> {
                        list.remove(event.focus)
                    }
                }
                // Republished on every event; for example Focus A, Focus B, then Unfocus A leaves
                // [B], so the value stays true.
                collector.value = list.isNotEmpty()
            }
            5 -> {
                val event = value as Interaction
                val interactions = secondArg as MutableObjectList<Interaction>
                val tracker = firstArg as Tracker
                when (event) {
                    is Enter, is Focus, is Press -> {
                        interactions.add(event)
                    }
                    is Exit -> {
                        // Ends are matched by the start object they carry, so an end whose start
                        // was never added removes nothing.
                        interactions.remove(event.enter)
                    }
                    is Unfocus -> {
                        interactions.remove(event.focus)
                    }
                    is Release -> {
                        interactions.remove(event.press)
                    }
                    is PressInteraction.Cancel -> {
                        // A cancelled press is removed just like a released one.
                        interactions.remove(event.press)
                    }
                }
                // Combine the flags of all active interactions
                val items = interactions
                val size = interactions.size
                var flags = 0
                // For example, an active Focus and Press give 1 | 4 = 5; Enter alone gives 2.
                for (i in 0 until size) {
                    // Interactions other than Enter, Focus and Press add no bits.
                    when (items[i] as Interaction) {
                        is Enter -> {
                            flags = flags or 2
                        }
                        is Focus -> {
                            flags = flags or 1
                        }
                        is Press -> {
                            flags = flags or 4
                        }
                    }
                }
                // Pushed after every event, even when the flags are unchanged.
                tracker.counter.push(flags)
            }
            6 -> {
                val event = value as Interaction
                val ripple = secondArg as RippleNode
                // Press interactions go to the ripple itself and are queued in pendingInteractions
                // until it has a valid size.
                if (event is PressInteraction) {
                    if (ripple.hasValidSize) {
                        ripple.handlePressInteraction(event)
                    } else {
                        ripple.pendingInteractions.add(event)
                    }
                } else {
                    val scope = firstArg as CoroutineScope
                    var stateLayer = ripple.stateLayer
                    // The buffer is created lazily on the first non-PressInteraction event and reused
                    // afterwards.
                    if (stateLayer == null) {
                        val bounded = ripple.bounded
                        val rippleAlpha = ripple.rippleAlpha
                        stateLayer = StateLayer()
                        stateLayer.bounded = bounded
                        stateLayer.rippleAlpha = rippleAlpha
                        stateLayer.animatedAlpha = AnimatedValue(0.0f)
                        stateLayer.interactions = ArrayList<Interaction>()
                        // The draw is invalidated when the layer is first created, so the new
                        // layer takes part in the next draw.
                        ripple.invalidateDraw()
                        ripple.stateLayer = stateLayer
                    }
                    val interactions = stateLayer.interactions as ArrayList<Interaction>
                    when (event) {
                        is Enter -> {
                            interactions.add(event)
                        }
                        is Exit -> {
                            interactions.remove(event.enter)
                        }
                        is Focus -> {
                            interactions.add(event)
                        }
                        is Unfocus -> {
                            interactions.remove(event.focus)
                        }
                        is Start -> {
                            interactions.add(event)
                        }
                        is Stop -> {
                            interactions.remove(event.start)
                        }
                        is DragInteraction.Cancel -> {
                            interactions.remove(event.start)
                        }
                        else -> {
                            // Other interactions end the call here without touching the layer or
                            // starting an animation.
                            return
                        }
                    }
                    // The most recently added interaction still active wins; for example Enter,
                    // Focus, then Unfocus leaves Enter on top.
                    val current = interactions.lastOrNull()
                    val currentEvent = stateLayer.currentInteraction as Interaction?
                    if (currentEvent != current) {
                        if (current != null) {
                            (stateLayer.rippleAlpha as Function0<*>).invoke()
                            // Target alpha for the new top interaction: 0.08 for Enter, 0.1 for
                            // Focus, 0.16 for Start.
                            val scale = when (current) {
                                is Enter -> {
                                    0.08f
                                }
                                is Focus -> {
                                    0.1f
                                }
                                is Start -> {
                                    0.16f
                                }
                                else -> {
                                    0.0f
                                }
                            }
                            // Duration is 15 for Enter and 45 for Focus or Start.
                            var effectSpec: TweenSpecValue = TweenSpecValue(15, 0, Easings.LINEAR)
                            if (current !is Enter) {
                                if (current is Focus) {
                                    val easing = Easings.LINEAR
                                    effectSpec = TweenSpecValue(45, 0, easing)
                                } else if (current is Start) {
                                    val easing2 = Easings.LINEAR
                                    effectSpec = TweenSpecValue(45, 0, easing2)
                                }
                            }
                            // Launched in the scope from firstArg and not awaited, so emit returns
                            // while the animation runs.
                            scope.launch(block = AlphaAnimation(stateLayer, scale, effectSpec, null) as suspend CoroutineScope.() -> Unit)
                        } else {
                            // No active interaction remains, so the layer fades to 0, timed by
                            // whichever interaction was on top before.
                            val previousEvent = stateLayer.currentInteraction as Interaction?
                            var specResult: TweenSpecValue = TweenSpecValue(15, 0, Easings.LINEAR)
                            // Only a released Start gets the slower 150 spec; every other release
                            // keeps the 15 one.
                            if (previousEvent !is Enter && previousEvent !is Focus && previousEvent is Start) {
                                specResult = TweenSpecValue(150, 0, Easings.LINEAR)
                            }
                            scope.launch(block = AlphaAnimation(stateLayer, 0.0f, specResult, null) as suspend CoroutineScope.() -> Unit)
                        }
                        // Recorded after launching, so the next event compares against this top
                        // interaction.
                        stateLayer.currentInteraction = current
                    }
                }
            }
            7 -> {
                // Either animates to the new offset or jumps there at once.
                val offset = value as Offset
                val packed = offset.packedValue
                val animatable = secondArg as AnimatedValue
                // 9205357640488583168 marks an unspecified packed value
                if (((animatable.currentValue() as Offset).packedValue and 0x7fffffff7fffffffL) != 9205357640488583168L
                    && (packed and 0x7fffffff7fffffffL) != 9205357640488583168L
                    && Float.fromBits(((animatable.currentValue() as Offset).packedValue and 0xffffffffL).toInt())
                    != Float.fromBits((packed and 0xffffffffL).toInt())) {
                    (firstArg as CoroutineScope).launch(block = DelayedActionCoroutine(animatable, packed, null, 1.toByte()) as suspend CoroutineScope.() -> Unit)
                } else {
                    // Used when either offset is unspecified or the compared float is unchanged,
                    // so no animation is started.
                    animatable.snapTo(offset)
                }
            }
            8 -> {
                // Treats the value as a subscription count.
                startCollecting((value as Number).toInt())
            }
            else -> {
                // Opens the intent with the Context in firstArg, and if starting it throws, shows
                // the no-share-app message through the listener in secondArg.
                val intent = value as Intent
                val context = firstArg as Context
                // Any Throwable is caught and turned into a result, so a failed start does not
                // reach the collecting caller.
                val result: Any = try {
                    context.startActivity(intent)
                    Unit
                } catch (error: Throwable) {
                    error
                }
                if (result is Throwable) {
                    val listener = secondArg as ShareListener
                    val message = context.getString(R.string.msg_no_share_app)
                    listener.showMessage(message)
                }
            }
        }
    }

    // Sends START once, as soon as there is at least one subscriber
    suspend fun startCollecting(subscriptionCount: Int) {
        // Counts of zero or less are ignored.
        if (subscriptionCount > 0) {
            val flag = secondArg as BooleanRef
            // The BooleanRef is shared across emits, so START is sent at most once per holder even
            // if the count later falls to zero and rises again.
            if (!flag.element) {
                flag.element = true
                val collector = firstArg as FlowCollector<Any?>
                collector.emit(SharingCommand.START)
            }
        }
    }

}
