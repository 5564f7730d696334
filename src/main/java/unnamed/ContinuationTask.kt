package unnamed

import android.content.Context
import android.content.Intent
import com.zapeo.app.R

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

    override suspend fun m(value: Any?) {
        when (stateIndex.toInt()) {
            0 -> {
                val update = value as Update
                firstArg as PlayerViewModel
                val player = firstArg.player
                val spec = update.request
                val holder = secondArg as n81<Any?>
                // Any change of request, including to null, resets castAvailable before the
                // request is handled.
                if (spec != holder.k) {
                    firstArg.castAvailable = false
                }
                holder.k = spec
                if (spec == null) {
                    player.stop()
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
                    val oldSelection = oldState.selection
                    // States for another section are written back unchanged, so the loop still
                    // ends.
                    val newState = if (oldState.section == selectionSource) {
                        // A Filter clears the items of an existing selection for this section.
                        val updatedSelection = if (event is Filter && oldSelection is Selection
                            && (oldSelection as Selection).section == selectionSource) {
                            val oldSel = oldSelection as Selection
                            Selection.copy(oldSel, null, 55)
                        } else if (event is Selection && oldSelection is Selection) {
                            val oldSel = oldSelection as Selection
                            val prevSelection = oldSel.items
                            val candidate = event as Selection
                            val matches = oldSel.section == selectionSource && candidate.items == prevSelection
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
                } while (!flow.g(oldValue, newState))
            }
            2 -> {
                // Forward the value only when it differs from the previous one
                val holder = secondArg as n81<Any?>
                val frame = holder.k
                // mk.l means nothing has been forwarded yet, so the first value always passes.
                if (frame !== mk.l) {
                    if (frame == value) {
                        return
                    } else {
                        holder.k = value
                    }
                } else {
                    holder.k = value
                }
                val flow = firstArg as ls0<Any?>
                flow.m(value)
            }
            3 -> {
                // Keep the first matching value and abort the collection
                val holder = secondArg as n81<Any?>
                val condition = firstArg as suspend (Any?) -> Boolean
                val result = condition(value)
                if (result) {
                    holder.k = value
                    // The value is stored before the throw so the caller can read it after the
                    // collection stops.
                    throw d(this)
                }
            }
            4 -> {
                val event = value as pa1
                val collector = firstArg as ny1<Boolean>
                val list = secondArg as ArrayList<pa1>
                when (event) {
                    is ht0 -> {
                        list.add(event)
                    }
                    is it0 -> {
                        list.remove(event.a)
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
                        collector.a(event)
                    }
                    is j31 -> {
                        collector.k(event.a)
                    }
                    is it0 -> {
                        collector.k(event.a)
                    }
                    is kg2 -> {
                        collector.k(event.a)
                    }
                    is ig2 -> {
                        collector.k(event.a)
                    }
                }
                // Combine the flags of all active interactions
                val items = collector.a
                val size = collector.b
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
                state.b.i(flags)
            }
            6 -> {
                val event = value as pa1
                val source = secondArg as y9
                if (event is lg2) {
                    if (source.F) {
                        source.Q0(event)
                    } else {
                        source.G.a(event)
                    }
                } else {
                    val interaction = firstArg as q60
                    var eventBuffer = source.C
                    // The buffer is created lazily on the first non-lg2 event and reused
                    // afterwards.
                    if (eventBuffer == null) {
                        val go = source.y
                        val alpha = source.B
                        eventBuffer = eq()
                        eventBuffer.a = go
                        eventBuffer.b = alpha
                        eventBuffer.c = gh3.a(0.0f)
                        eventBuffer.d = ArrayList<pa1>()
                        w6.t(source)
                        source.C = eventBuffer
                    }
                    val buffer = eventBuffer.d as ArrayList<pa1>
                    when (event) {
                        is i31 -> {
                            buffer.add(event)
                        }
                        is j31 -> {
                            buffer.remove(event.a)
                        }
                        is ht0 -> {
                            buffer.add(event)
                        }
                        is it0 -> {
                            buffer.remove(event.a)
                        }
                        is hi0 -> {
                            buffer.add(event)
                        }
                        is ii0 -> {
                            buffer.remove(event.a)
                        }
                        is gi0 -> {
                            buffer.remove(event.a)
                        }
                        else -> {
                            return
                        }
                    }
                    val current = sx.C0(buffer) as pa1?
                    val currentEvent = eventBuffer.e as pa1?
                    if (currentEvent != current) {
                        if (current != null) {
                            (eventBuffer.b as pd0).b()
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
                            var effectSpec: dh3 = vn2.a
                            if (current !is i31) {
                                if (current is ht0) {
                                    val easing = hk0.c
                                    effectSpec = dh3(45, 0, easing)
                                } else if (current is hi0) {
                                    val easing2 = hk0.c
                                    effectSpec = dh3(45, 0, easing2)
                                }
                            }
                            mk.C(interaction, null, i43(eventBuffer, scale, effectSpec, null), 3)
                        } else {
                            val previousEvent = eventBuffer.e as pa1?
                            var specResult: dh3 = vn2.a
                            // Only a released hi0 gets the slower 150 spec; every other release
                            // keeps vn2.a.
                            if (previousEvent !is i31 && previousEvent !is ht0 && previousEvent is hi0) {
                                specResult = dh3(150, 0, hk0.c)
                            }
                            mk.C(interaction, null, g(eventBuffer, specResult, null, 29.toByte()), 3)
                        }
                        // Recorded after launching so the next event compares against what was
                        // just applied.
                        eventBuffer.e = current
                    }
                }
            }
            7 -> {
                val offset = value as u22
                val packed = offset.a
                val animatable = secondArg as ac
                // 9205357640488583168 marks an unspecified packed value
                if (((animatable.d() as u22).a and 0x7fffffff7fffffffL) != 9205357640488583168L
                    && (packed and 0x7fffffff7fffffffL) != 9205357640488583168L
                    && Float.fromBits(((animatable.d() as u22).a and 0xffffffffL).toInt())
                    != Float.fromBits((packed and 0xffffffffL).toInt())) {
                    // Animate only when both the current and the new value are specified and their
                    // low 32-bit floats differ; otherwise the value is applied at once.
                    mk.C(firstArg as q60, null, rb(animatable, packed, null, 1.toByte()), 3)
                } else {
                    animatable.e(offset)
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
                    ym2(error)
                }
                if (result is ym2) {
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
            if (!flag.j) {
                flag.j = true
                val collector = firstArg as ls0<Any?>
                collector.m(ly2.START)
            }
        }
    }

}
