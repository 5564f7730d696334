package unnamed

import androidx.collection.MutableObjectList
import androidx.collection.MutableScatterMap
import androidx.collection.MutableScatterSet
import androidx.collection.ObjectList
import androidx.collection.emptyObjectList
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.atomic.AtomicInteger as hh
import kotlinx.coroutines.CoroutineScope as q60
import unnamed.ControlledComposition as c20
import unnamed.MonotonicFrameClock as fb
import unnamed.MovableContentState as nw1
import unnamed.MovableContentStateReference as ow1
import unnamed.RecomposeFrame as zj2
import unnamed.RecomposeLoop as bk2

/** Endless loop: waits for work on [owner] and, when changes were recorded, runs one frame through the given clock. */
class DrainCoroutine(
    private val owner: bk2,
) : suspend (q60, fb) -> Nothing {

    override suspend fun invoke(scope: q60, flow: fb): Nothing {
        // Allocated once and reused by every pass of the loop.
        val pendingA = ArrayList<Any?>()
        val pendingB = ArrayList<Any?>()
        val pendingC = ArrayList<Any?>()
        val setC = iy1()
        val setD = iy1()
        val setB = iy1()
        val keys = zs2(setB)
        val setA = iy1()

        while (true) {
            // This empty block only waits until any thread holding owner.c releases it.
            synchronized(owner.c) {}
            if (!owner.G()) {
                // G() is checked again under the lock before parking, so work signalled after the
                // first check resumes at once; otherwise the continuation is left in owner.r.
                suspendCancellableCoroutine<Unit> { continuation ->
                    val ready = synchronized(owner.c) {
                        if (owner.G()) {
                            continuation
                        } else {
                            owner.r = continuation
                            null
                        }
                    }
                    ready?.resume(Unit)
                }
            }

            // Waking while O() is false skips the frame and goes back to waiting.
            if (!owner.O()) continue
            val zj = zj2(owner, setB, setA, pendingA, pendingB, setC, pendingC, setD, keys)
            flow.a(zj)

            // Copying and clearing happen in one locked step, but applying runs outside the lock,
            // so work added meanwhile waits for the next pass.
            val exports = synchronized(owner.c) {
                if (owner.l.j()) {
                    val references = kx1.d(owner.l)
                    owner.l.a()
                    val registry = owner.m
                    (registry.k as hy1).a()
                    (registry.l as hy1).a()
                    owner.o.a()
                    val pairs = by1(references.b)
                    val items = references.a
                    val count = references.b
                    for (i in 0 until count) {
                        val reference = items[i] as ow1
                        val state = owner.n.g(reference)
                        pairs.a(q72(reference, state))
                    }
                    owner.n.a()
                    pairs
                } else {
                    // With nothing pending, m22.b is iterated instead.
                    m22.b
                }
            }

            val items = exports.a
            val count = exports.b
            for (i in 0 until count) {
                val pair = items[i] as q72
                val reference = pair.j as ow1
                val state = pair.k as nw1?
                if (state != null) {
                    val composition = reference.c
                    val applier = composition.D
                    val target = composition.n
                    val context = composition.E.z()
                    // applier.a() runs on every exit; writer.e gets false when writing throws and
                    // true otherwise, and applier.c() runs only on success.
                    try {
                        applier.g(target, context)
                        val writer = state.a.f()
                        try {
                            writer.m(writer.t, s(applier, 6))
                            writer.I()
                        } catch (e: Throwable) {
                            writer.e(false)
                            throw e
                        }
                        writer.e(true)
                        applier.c()
                    } finally {
                        applier.a()
                    }
                }
            }

            // Reset at the end of every pass, including passes that exported nothing.
            val holder = owner.b
            (holder.j as hh).set(0)
            (holder.k as dk).m(gr1(5))
        }
    }

    companion object {
        @JvmStatic
        fun resetPendingWork(
            owner: bk2,
            toClear: MutableList<*>,
            alsoToClear: MutableList<*>,
            releaseList: MutableList<*>,
            releaseSet: iy1,
            notifySet: iy1,
            clearSet: iy1,
            lateReleaseSet: iy1,
        ) {
            // Everything runs under owner.c so no other thread adds work mid-reset.
            synchronized(owner.c) {
                toClear.clear()
                alsoToClear.clear()
                val size = releaseList.size
                for (i in 0 until size) {
                    // Each released composition gets a() before owner.P().
                    val composition = releaseList[i] as c20
                    composition.a()
                    owner.P(composition)
                }
                releaseList.clear()

                // Each loop walks the occupied slots of a set's metadata groups.
                val releaseElements = releaseSet.b
                val releaseMetadata = releaseSet.a
                // The last group is size minus 2; with 3 metadata words, groups 0 and 1 are
                // scanned.
                val releaseLast = releaseMetadata.size - 2
                if (releaseLast >= 0) {
                    var group = 0
                    while (true) {
                        var word = releaseMetadata[group]
                        // Equals the mask only when every byte has its high bit set and low bit
                        // clear; such a group has no byte below 128 and is skipped.
                        if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // Earlier groups scan 8 slots and the last scans 7: the shift gives 0
                            // while group is below the last and 1 when they are equal.
                            val slots = 8 - ((group - releaseLast).inv() ushr 31)
                            for (slot in 0 until slots) {
                                // A byte below 128 marks an occupied slot at element index group*8
                                // + slot; group 2, slot 3 gives 19.
                                if ((word and 0xffL) < 128L) {
                                    val composition = releaseElements[(group shl 3) + slot] as c20
                                    composition.a()
                                    owner.P(composition)
                                }
                                word = word shr 8
                            }
                            // Fewer than 8 slots means the last group was just scanned.
                            if (slots != 8) {
                                break
                            }
                        }
                        if (group == releaseLast) {
                            break
                        }
                        group++
                    }
                }
                // b() runs only after the walk, so every element is visited first.
                releaseSet.b()

                val notifyElements = notifySet.b
                val notifyMetadata = notifySet.a
                val notifyLast = notifyMetadata.size - 2
                if (notifyLast >= 0) {
                    var group = 0
                    while (true) {
                        var word = notifyMetadata[group]
                        if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            val slots = 8 - ((group - notifyLast).inv() ushr 31)
                            for (slot in 0 until slots) {
                                if ((word and 0xffL) < 128L) {
                                    (notifyElements[(group shl 3) + slot] as c20).j()
                                }
                                word = word shr 8
                            }
                            if (slots != 8) {
                                break
                            }
                        }
                        if (group == notifyLast) {
                            break
                        }
                        group++
                    }
                }
                notifySet.b()
                // clearSet is only reset; its elements are not visited.
                clearSet.b()

                val lateElements = lateReleaseSet.b
                val lateMetadata = lateReleaseSet.a
                val lateLast = lateMetadata.size - 2
                if (lateLast >= 0) {
                    var group = 0
                    while (true) {
                        var word = lateMetadata[group]
                        if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            val slots = 8 - ((group - lateLast).inv() ushr 31)
                            for (slot in 0 until slots) {
                                if ((word and 0xffL) < 128L) {
                                    val composition = lateElements[(group shl 3) + slot] as c20
                                    composition.a()
                                    owner.P(composition)
                                }
                                word = word shr 8
                            }
                            if (slots != 8) {
                                break
                            }
                        }
                        if (group == lateLast) {
                            break
                        }
                        group++
                    }
                }
                lateReleaseSet.b()
            }
        }

        @JvmStatic
        fun movePendingReferences(target: MutableList<Any?>, owner: bk2) {
            // target is cleared outside the lock, but copying and clearing owner.k share one lock,
            // so nothing added in between is lost.
            target.clear()
            synchronized(owner.c) {
                val pending = owner.k
                val size = pending.size
                for (i in 0 until size) {
                    target.add(pending[i] as ow1)
                }
                owner.k.clear()
            }
        }
    }
}

// The compiled names in this file for the Compose stand-in's Recomposer pieces (RecomposeLoop,
// RecomposerParts.kt) and androidx.collection: bk2 is the Recomposer (c its state lock, G
// hasSchedulingWork, r the waiting loop's continuation, O recordComposerModifications, P
// recordFailedCompositionLocked, b its own frame clock, k/l/m/n/o the movable-content sets), fb the
// parent frame clock (a = withFrameNanos), zj2 the onFrame; iy1 is MutableScatterSet (a its
// metadata, b its elements, b() clear), zs2 its MutableSet view, by1 MutableObjectList (a(x) add; an
// ObjectList's a is its content, b its size), m22.b the empty ObjectList, kx1.d the flattened values
// of a multi-value map, hy1 a MutableScatterMap (a() clear; on the sets j() isNotEmpty, g get), q72
// Pair (j first, k second); ow1/nw1 a movable content's reference and state, c20 a
// ControlledComposition (a abandonChanges, j changesApplied), s(manager, 6) the block that forgets
// each data slot of a removed group, hh AtomicInteger and dk/gr1 the frame clock's waiters list and
// its filter (kind 5: every waiter).
private typealias iy1 = MutableScatterSet<Any?>
private typealias hy1 = MutableScatterMap<Any?, Any?>
private typealias by1 = MutableObjectList<Any?>
private typealias q72 = Pair<Any?, Any?>
private typealias dk = ArrayList<Any?>

private val bk2.c: Any
    get() = stateLock

private fun bk2.G(): Boolean = hasSchedulingWork()

private var bk2.r: CancellableContinuation<in Unit>?
    get() = workContinuation
    set(value) {
        workContinuation = value
    }

private fun bk2.O(): Boolean = recordComposerModifications()

private fun bk2.P(composition: c20) = recordFailedCompositionLocked(composition)

private val bk2.b: BroadcastClock
    get() = frameClock

private val bk2.k: MutableList<Any>
    get() = movableContentAwaitingInsert

private val bk2.l: hy1
    get() = movableContentRemoved

private val bk2.m: NestedContentMap
    get() = movableContentNestedStatesAvailable

private val bk2.n: hy1
    get() = movableContentStatesAvailable

private val bk2.o: hy1
    get() = movableContentNestedExtractionsPending

private val BroadcastClock.j: Any
    get() = pendingFrames

private val BroadcastClock.k: Any
    get() = awaiters

private val NestedContentMap.k: Any
    get() = contentMap

private val NestedContentMap.l: Any
    get() = containerMap

private suspend fun fb.a(onFrame: (Long) -> Unit) = withFrameNanos(onFrame)

private val iy1.a: LongArray
    get() = CollectionInternals.metadata(this)

private val iy1.b: Array<Any?>
    get() = CollectionInternals.elements(this)

private fun iy1.b() = clear()

private fun zs2(set: iy1): MutableSet<Any?> = set.asMutableSet()

private val ObjectList<*>.a: Array<Any?>
    get() = CollectionInternals.content(this)

private val ObjectList<*>.b: Int
    get() = size

private fun by1.a(element: Any?) = add(element)

private object m22 {
    val b: ObjectList<Any?> = emptyObjectList()
}

private object kx1 {
    /** A multi-value map's values, one list: a value is one element or a list of them. */
    fun d(map: hy1): ObjectList<Any?> {
        val values = by1()
        map.forEachValue { value -> if (value is ObjectList<*>) value.forEach { values.add(it) } else values.add(value) }
        return values
    }
}

private fun hy1.a() = clear()

private fun hy1.j(): Boolean = isNotEmpty()

private fun hy1.g(key: Any?): Any? = get(key)

private val q72.j: Any?
    get() = first

private val q72.k: Any?
    get() = second

private val ow1.c: MovableComposition
    get() = composition

private val MovableComposition.D: RememberManager
    get() = rememberManager

private val MovableComposition.n: MutableSet<Any?>
    get() = abandonSet

private val MovableComposition.E: ErrorContextHolder
    get() = composer

private fun ErrorContextHolder.z(): Any? = errorContext

private fun RememberManager.g(abandoning: MutableSet<Any?>, errorContext: Any?) = prepare(abandoning, errorContext)

private fun RememberManager.c() = dispatchRememberObservers()

private fun RememberManager.a() = clear()

private val nw1.a: SlotTable
    get() = slotTable

private fun SlotTable.f(): SlotWriter = openWriter()

private val SlotWriter.t: Int
    get() = currentGroup

private fun SlotWriter.m(group: Int, block: (Int, Any?) -> Unit) = forEachData(group, block)

private fun SlotWriter.I(): Boolean = removeGroup()

private fun SlotWriter.e(normalClose: Boolean) = close(normalClose)

private fun s(manager: RememberManager, @Suppress("UNUSED_PARAMETER") kind: Int): (Int, Any?) -> Unit = { _, data -> manager.forgetting(data) }

private fun c20.a() = abandonChanges()

private fun c20.j() = changesApplied()

private fun dk.m(filter: (Any?) -> Boolean) = removeAll(filter)

private fun gr1(@Suppress("UNUSED_PARAMETER") kind: Int): (Any?) -> Boolean = { true }
