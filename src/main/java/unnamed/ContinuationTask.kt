package unnamed

import android.content.Context
import android.content.Intent
import com.zapeo.app.R
import kotlinx.coroutines.launch
// The code's names for the kotlinx-coroutines and Kotlin types it uses.
import kotlin.jvm.internal.Ref.BooleanRef as lk2
import kotlin.jvm.internal.Ref.ObjectRef as n81
import kotlinx.coroutines.CoroutineScope as q60
import kotlinx.coroutines.flow.FlowCollector as ls0
import kotlinx.coroutines.flow.SharingCommand as ly2
// androidx.collection
import androidx.collection.MutableObjectList as by1
// The app's types under the names this file gives them.
import unnamed.Key as Section
import unnamed.Playlist as Input
import unnamed.PlaylistLoading as Filter
// Compose (the stand-in): interactions, the ripple's node and state layer, animation values.
import unnamed.AnimatedValue as ac
import unnamed.DelayedActionCoroutine as rb
import unnamed.DragInteraction.Cancel as gi0
import unnamed.DragInteraction.Start as hi0
import unnamed.DragInteraction.Stop as ii0
import unnamed.FocusInteraction.Focus as ht0
import unnamed.FocusInteraction.Unfocus as it0
import unnamed.HoverInteraction.Enter as i31
import unnamed.HoverInteraction.Exit as j31
import unnamed.Interaction as pa1
import unnamed.MutableValueState as ny1
import unnamed.Offset as u22
import unnamed.PressInteraction as lg2
import unnamed.PressInteraction.Cancel as ig2
import unnamed.PressInteraction.Press as jg2
import unnamed.PressInteraction.Release as kg2
import unnamed.RippleNode as y9
import unnamed.StateLayer as eq
import unnamed.Tracker as sl1
import unnamed.TweenSpecValue as dh3

/**
 * Each instance handles one kind of emitted value, picked by stateIndex; firstArg and secondArg
 * are cast to whatever that branch expects, so a mismatched pair fails with ClassCastException on
 * the first value.
 */
class ContinuationTask : ls0<Any?> {

    val stateIndex: Byte
    val firstArg: Any?
    val secondArg: Any?

    constructor(stateIndex: Byte, firstArg: Any?, secondArg: Any?, flag: Boolean) {
        this.stateIndex = stateIndex
        this.firstArg = firstArg
        this.secondArg = secondArg
    }

    /**
     * The first two parameters are stored crosswise: the first one becomes secondArg and the
     * second one becomes firstArg.
     */
    constructor(firstArg: Any?, secondArg: Any?, stateIndex: Byte) {
        this.stateIndex = stateIndex
        this.secondArg = firstArg
        this.firstArg = secondArg
    }

    constructor(firstArg: Any?, secondArg: Any?, thirdArg: Any?, stateIndex: Byte) {
        this.stateIndex = stateIndex
        this.secondArg = secondArg
        this.firstArg = thirdArg
    }

    override suspend fun emit(value: Any?) {
        when (stateIndex.toInt()) {
            0 -> {
                val update = value as Update
                firstArg as PlayerViewModel
                val player = firstArg.player
                val spec = update.request
                val holder = secondArg as n81<Any?>
                // Any change of request, including to null, resets castAvailable before the
                // request is handled.
                if (spec != holder.element) {
                    firstArg.castAvailable = false
                }
                holder.element = spec
                if (spec == null) {
                    player.clear()
                } else if (!update.playing) {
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
            1 -> {
                val event = value as Input
                val flow = (firstArg as PlayerViewModel).stateFlow
                val selectionSource = secondArg as Section
                // Compare-and-set loop: if another writer changed the flow between the read and g,
                // the new state is rebuilt from the fresh value and retried.
                do {
                    val oldValue = flow.value
                    val oldState = oldValue as LocalState
                    val oldSelection = oldState.playlist
                    // States for another section are written back unchanged, so the loop still
                    // ends.
                    val newState = if (oldState.source == selectionSource) {
                        // A Filter clears the items of an existing selection for this section.
                        val updatedSelection = if (event is Filter && oldSelection is Selection
                            && (oldSelection as Selection).source == selectionSource) {
                            val oldSel = oldSelection as Selection
                            Selection.copy(oldSel, null, 55)
                        } else if (event is Selection && oldSelection is Selection) {
                            val oldSel = oldSelection as Selection
                            val prevSelection = oldSel.items
                            val candidate = event as Selection
                            val matches = oldSel.source == selectionSource && candidate.items == prevSelection
                            if (matches) {
                                // A repeated selection with the same items keeps the previous
                                // items instead of taking the new event as is.
                                Selection.copy(candidate, prevSelection, 61)
                            } else {
                                event
                            }
                        } else {
                            event
                        }
                        LocalState.copy(oldState, null, null, null, updatedSelection, null, null, null, null, 0, null, false, null, null, null, null, null, 0L, 131063)
                    } else {
                        oldState
                    }
                } while (!flow.compareAndSet(oldValue, newState))
            }
            2 -> {
                // Forward the value only when it differs from the previous one
                val holder = secondArg as n81<Any?>
                val frame = holder.element
                // FlowSentinels.NULL means nothing has been forwarded yet, so the first value always passes.
                if (frame !== FlowSentinels.NULL) {
                    if (frame == value) {
                        return
                    } else {
                        holder.element = value
                    }
                } else {
                    holder.element = value
                }
                val flow = firstArg as ls0<Any?>
                flow.emit(value)
            }
            3 -> {
                // Keep the first matching value and abort the collection
                val holder = secondArg as n81<Any?>
                val condition = firstArg as suspend (Any?) -> Boolean
                val result = condition(value)
                if (result) {
                    holder.element = value
                    // The value is stored before the throw so the caller can read it after the
                    // collection stops.
                    throw FlowSentinels.abortFlow(this)
                }
            }
            4 -> {
                val event = value as pa1
                val collector = firstArg as ny1
                val list = secondArg as ArrayList<pa1>
                when (event) {
                    is ht0 -> {
                        list.add(event)
                    }
                    is it0 -> {
                        list.remove(event.focus)
                    }
                }
                // True while at least one interaction is still open; removing an unknown one
                // leaves the list unchanged.
                collector.value = list.isNotEmpty()
            }
            5 -> {
                val event = value as pa1
                val collector = secondArg as by1<pa1>
                val state = firstArg as sl1
                when (event) {
                    is i31, is ht0, is jg2 -> {
                        collector.add(event)
                    }
                    is j31 -> {
                        collector.remove(event.enter)
                    }
                    is it0 -> {
                        collector.remove(event.focus)
                    }
                    is kg2 -> {
                        collector.remove(event.press)
                    }
                    is ig2 -> {
                        collector.remove(event.press)
                    }
                }
                // Combine the flags of all active interactions
                val items = collector
                val size = collector.size
                var flags = 0
                // For example, an active ht0 and jg2 give 1 | 4 = 5; i31 alone gives 2.
                for (i in 0 until size) {
                    when (items[i] as pa1) {
                        is i31 -> {
                            flags = flags or 2
                        }
                        is ht0 -> {
                            flags = flags or 1
                        }
                        is jg2 -> {
                            flags = flags or 4
                        }
                    }
                }
                state.counter.push(flags)
            }
            6 -> {
                val event = value as pa1
                val source = secondArg as y9
                if (event is lg2) {
                    if (source.hasValidSize) {
                        source.handlePressInteraction(event)
                    } else {
                        source.pendingInteractions.add(event)
                    }
                } else {
                    val interaction = firstArg as q60
                    var eventBuffer = source.stateLayer
                    // The buffer is created lazily on the first non-lg2 event and reused
                    // afterwards.
                    if (eventBuffer == null) {
                        val go = source.bounded
                        val alpha = source.rippleAlpha
                        eventBuffer = eq()
                        eventBuffer.bounded = go
                        eventBuffer.rippleAlpha = alpha
                        eventBuffer.animatedAlpha = ac(0.0f)
                        eventBuffer.interactions = ArrayList<pa1>()
                        source.invalidateDraw()
                        source.stateLayer = eventBuffer
                    }
                    val buffer = eventBuffer.interactions as ArrayList<pa1>
                    when (event) {
                        is i31 -> {
                            buffer.add(event)
                        }
                        is j31 -> {
                            buffer.remove(event.enter)
                        }
                        is ht0 -> {
                            buffer.add(event)
                        }
                        is it0 -> {
                            buffer.remove(event.focus)
                        }
                        is hi0 -> {
                            buffer.add(event)
                        }
                        is ii0 -> {
                            buffer.remove(event.start)
                        }
                        is gi0 -> {
                            buffer.remove(event.start)
                        }
                        else -> {
                            return
                        }
                    }
                    val current = buffer.lastOrNull()
                    val currentEvent = eventBuffer.currentInteraction as pa1?
                    if (currentEvent != current) {
                        if (current != null) {
                            (eventBuffer.rippleAlpha as Function0<*>).invoke()
                            val scale = when (current) {
                                is i31 -> {
                                    0.08f
                                }
                                is ht0 -> {
                                    0.1f
                                }
                                is hi0 -> {
                                    0.16f
                                }
                                else -> {
                                    0.0f
                                }
                            }
                            var effectSpec: dh3 = dh3(15, 0, Easings.LINEAR)
                            if (current !is i31) {
                                if (current is ht0) {
                                    val easing = Easings.LINEAR
                                    effectSpec = dh3(45, 0, easing)
                                } else if (current is hi0) {
                                    val easing2 = Easings.LINEAR
                                    effectSpec = dh3(45, 0, easing2)
                                }
                            }
                            interaction.launch(block = AlphaAnimation(eventBuffer, scale, effectSpec, null) as suspend q60.() -> Unit)
                        } else {
                            val previousEvent = eventBuffer.currentInteraction as pa1?
                            var specResult: dh3 = dh3(15, 0, Easings.LINEAR)
                            // Only a released hi0 gets the slower 150 spec; every other release
                            // keeps vn2.a.
                            if (previousEvent !is i31 && previousEvent !is ht0 && previousEvent is hi0) {
                                specResult = dh3(150, 0, Easings.LINEAR)
                            }
                            interaction.launch(block = AlphaAnimation(eventBuffer, 0.0f, specResult, null) as suspend q60.() -> Unit)
                        }
                        // Recorded after launching so the next event compares against what was
                        // just applied.
                        eventBuffer.currentInteraction = current
                    }
                }
            }
            7 -> {
                val offset = value as u22
                val packed = offset.packedValue
                val animatable = secondArg as ac
                // 9205357640488583168 marks an unspecified packed value
                if (((animatable.currentValue() as u22).packedValue and 0x7fffffff7fffffffL) != 9205357640488583168L
                    && (packed and 0x7fffffff7fffffffL) != 9205357640488583168L
                    && Float.fromBits(((animatable.currentValue() as u22).packedValue and 0xffffffffL).toInt())
                    != Float.fromBits((packed and 0xffffffffL).toInt())) {
                    // Animate only when both the current and the new value are specified and their
                    // low 32-bit floats differ; otherwise the value is applied at once.
                    (firstArg as q60).launch(block = rb(animatable, packed, null, 1.toByte()) as suspend q60.() -> Unit)
                } else {
                    animatable.snapTo(offset)
                }
            }
            8 -> {
                startCollecting((value as Number).toInt())
            }
            else -> {
                val intent = value as Intent
                val context = firstArg as Context
                // Any failure, including no activity able to take the intent, is caught and
                // reported as a message instead of propagating.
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
    suspend fun startCollecting(interaction: Int) {
        // Zero or negative counts never send START.
        if (interaction > 0) {
            val flag = secondArg as lk2
            // The flag keeps START from being sent again when the count rises later.
            if (!flag.element) {
                flag.element = true
                val collector = firstArg as ls0<Any?>
                collector.emit(ly2.START)
            }
        }
    }

}
