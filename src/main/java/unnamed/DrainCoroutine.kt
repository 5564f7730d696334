package unnamed

import androidx.collection.MutableObjectList
import androidx.collection.MutableScatterMap
import androidx.collection.MutableScatterSet
import androidx.collection.ObjectList
import androidx.collection.emptyObjectList
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.CoroutineScope

/** Endless loop: waits for work on [owner] and, when changes were recorded, runs one frame through the given clock. */
class DrainCoroutine(
    private val owner: RecomposeLoop,
) : suspend (CoroutineScope, MonotonicFrameClock) -> Nothing {

    override suspend fun invoke(scope: CoroutineScope, frameClock: MonotonicFrameClock): Nothing {
        // Allocated once and reused by every pass of the loop.
        val toRecompose = ArrayList<Any?>()
        val toInsert = ArrayList<Any?>()
        val toApply = ArrayList<Any?>()
        val toLateApply = AnySet()
        val toComplete = AnySet()
        val modifiedValues = AnySet()
        val modifiedValuesSet = zs2(modifiedValues)
        val alreadyComposed = AnySet()

        while (true) {
            // This empty block only waits until any thread holding owner.stateLock releases it.
            synchronized(owner.stateLock) {}
            if (!owner.hasSchedulingWork()) {
                // G() is checked again under the lock before parking, so work signalled after the
                // first check resumes at once; otherwise the continuation is left in owner.workContinuation.
                suspendCancellableCoroutine<Unit> { continuation ->
                    val ready = synchronized(owner.stateLock) {
                        if (owner.hasSchedulingWork()) {
                            continuation
                        } else {
                            owner.workContinuation = continuation
                            null
                        }
                    }
                    ready?.resume(Unit)
                }
            }

            // Waking while recordComposerModifications() is false skips the frame and goes back to waiting.
            if (!owner.recordComposerModifications()) continue
            val onFrame = RecomposeFrame(owner, modifiedValues, alreadyComposed, toRecompose, toInsert, toLateApply, toApply, toComplete, modifiedValuesSet)
            frameClock.a(onFrame)

            // Copying and clearing happen in one locked step, but applying runs outside the lock,
            // so work added meanwhile waits for the next pass.
            val exports = synchronized(owner.stateLock) {
                if (owner.movableContentRemoved.j()) {
                    val references = kx1.d(owner.movableContentRemoved)
                    owner.movableContentRemoved.clear()
                    val registry = owner.m
                    (registry.k as AnyMap).clear()
                    (registry.l as AnyMap).clear()
                    owner.o.clear()
                    val pairs = MutableObjectList<Any?>(references.size)
                    val items = references.content
                    val count = references.size
                    for (i in 0 until count) {
                        val reference = items[i] as MovableContentStateReference
                        val state = owner.movableContentStatesAvailable.g(reference)
                        pairs.a(AnyPair(reference, state))
                    }
                    owner.movableContentStatesAvailable.clear()
                    pairs
                } else {
                    // With nothing pending, m22.b is iterated instead.
                    m22.b
                }
            }

            val items = exports.content
            val count = exports.size
            for (i in 0 until count) {
                val pair = items[i] as AnyPair
                val reference = pair.j as MovableContentStateReference
                val state = pair.second as MovableContentState?
                if (state != null) {
                    val composition = reference.c
                    val applier = composition.D
                    val target = composition.n
                    val context = composition.E.z()
                    // applier.clear() runs on every exit; writer.close gets false when writing throws and
                    // true otherwise, and applier.c() runs only on success.
                    try {
                        applier.g(target, context)
                        val writer = state.a.f()
                        try {
                            writer.m(writer.t, s(applier, 6))
                            writer.I()
                        } catch (e: Throwable) {
                            writer.close(false)
                            throw e
                        }
                        writer.close(true)
                        applier.c()
                    } finally {
                        applier.clear()
                    }
                }
            }

            // Reset at the end of every pass, including passes that exported nothing.
            val holder = owner.b
            holder.pendingFrames.set(0)
            (holder.k as dk).m(gr1(5))
        }
    }

    companion object {
        @JvmStatic
        fun resetPendingWork(
            owner: RecomposeLoop,
            toClear: MutableList<*>,
            alsoToClear: MutableList<*>,
            releaseList: MutableList<*>,
            releaseSet: AnySet,
            notifySet: AnySet,
            clearSet: AnySet,
            lateReleaseSet: AnySet,
        ) {
            // Everything runs under owner.stateLock so no other thread adds work mid-reset.
            synchronized(owner.stateLock) {
                toClear.clear()
                alsoToClear.clear()
                val size = releaseList.size
                for (i in 0 until size) {
                    // Each released composition gets abandonChanges() before owner.recordFailedCompositionLocked().
                    val composition = releaseList[i] as ControlledComposition
                    composition.abandonChanges()
                    owner.recordFailedCompositionLocked(composition)
                }
                releaseList.clear()

                // Each loop walks the occupied slots of a set's metadata groups.
                val releaseElements = releaseSet.elements
                val releaseMetadata = releaseSet.metadata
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
                                    val composition = releaseElements[(group shl 3) + slot] as ControlledComposition
                                    composition.abandonChanges()
                                    owner.recordFailedCompositionLocked(composition)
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
                // clear() runs only after the walk, so every element is visited first.
                releaseSet.clear()

                val notifyElements = notifySet.elements
                val notifyMetadata = notifySet.metadata
                val notifyLast = notifyMetadata.size - 2
                if (notifyLast >= 0) {
                    var group = 0
                    while (true) {
                        var word = notifyMetadata[group]
                        if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            val slots = 8 - ((group - notifyLast).inv() ushr 31)
                            for (slot in 0 until slots) {
                                if ((word and 0xffL) < 128L) {
                                    (notifyElements[(group shl 3) + slot] as ControlledComposition).j()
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
                notifySet.clear()
                // clearSet is only reset; its elements are not visited.
                clearSet.clear()

                val lateElements = lateReleaseSet.elements
                val lateMetadata = lateReleaseSet.metadata
                val lateLast = lateMetadata.size - 2
                if (lateLast >= 0) {
                    var group = 0
                    while (true) {
                        var word = lateMetadata[group]
                        if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            val slots = 8 - ((group - lateLast).inv() ushr 31)
                            for (slot in 0 until slots) {
                                if ((word and 0xffL) < 128L) {
                                    val composition = lateElements[(group shl 3) + slot] as ControlledComposition
                                    composition.abandonChanges()
                                    owner.recordFailedCompositionLocked(composition)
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
                lateReleaseSet.clear()
            }
        }

        @JvmStatic
        fun movePendingReferences(target: MutableList<Any?>, owner: RecomposeLoop) {
            // target is cleared outside the lock, but copying and clearing owner.movableContentAwaitingInsert share one lock,
            // so nothing added in between is lost.
            target.clear()
            synchronized(owner.stateLock) {
                val pending = owner.movableContentAwaitingInsert
                val size = pending.size
                for (i in 0 until size) {
                    target.add(pending[i] as MovableContentStateReference)
                }
                owner.movableContentAwaitingInsert.clear()
            }
        }
    }
}

// Shorthands for the androidx.collection and Kotlin types the loop passes around untyped.
private typealias AnySet = MutableScatterSet<Any?>
private typealias AnyMap = MutableScatterMap<Any?, Any?>
private typealias AnyPair = Pair<Any?, Any?>

// The storage of a ScatterSet and an ObjectList, which the loop walks directly as the library's inline
// functions do; these fields are internal to Kotlin callers.
private val AnySet.metadata: LongArray
    get() = CollectionInternals.metadata(this)

private val AnySet.elements: Array<Any?>
    get() = CollectionInternals.elements(this)

private val ObjectList<*>.content: Array<Any?>
    get() = CollectionInternals.content(this)

// Short private names the loop above still uses for members of the Compose stand-in's Recomposer pieces
// (RecomposeLoop, RecomposerParts.kt) and of androidx.collection: on RecomposeLoop, b is its own frame clock and m/o two of
// the movable-content sets; MonotonicFrameClock.a is withFrameNanos; zs2 is a MutableScatterSet's
// MutableSet view, MutableObjectList.a(x) add, m22.b the empty ObjectList, kx1.d the flattened values of a
// multi-value map; on AnyMap, j() is isNotEmpty and g get; AnyPair's j is first;
// the movable content's pieces: c its composition, D the remember manager, n the abandon set, E the
// composer (z its error context), g prepare, c() dispatchRememberObservers, a the slot table, f
// openWriter, t currentGroup, m forEachData, I removeGroup; s(manager, 6) is the block that forgets
// each data slot of a removed group; ControlledComposition.j is changesApplied; BroadcastClock's k is
// its waiters list, and dk.m/gr1 that list's removeAll with its filter (kind 5: every waiter).
private typealias dk = ArrayList<Any?>

private val RecomposeLoop.b: BroadcastClock
    get() = frameClock

private val RecomposeLoop.m: NestedContentMap
    get() = movableContentNestedStatesAvailable

private val RecomposeLoop.o: AnyMap
    get() = movableContentNestedExtractionsPending

private val BroadcastClock.k: Any
    get() = awaiters

private val NestedContentMap.k: Any
    get() = contentMap

private val NestedContentMap.l: Any
    get() = containerMap

private suspend fun MonotonicFrameClock.a(onFrame: (Long) -> Unit) = withFrameNanos(onFrame)

private fun zs2(set: AnySet): MutableSet<Any?> = set.asMutableSet()

private fun MutableObjectList<Any?>.a(element: Any?) = add(element)

private object m22 {
    val b: ObjectList<Any?> = emptyObjectList()
}

private object kx1 {
    /** A multi-value map's values, one list: a value is one element or a list of them. */
    fun d(map: AnyMap): ObjectList<Any?> {
        val values = MutableObjectList<Any?>()
        map.forEachValue { value -> if (value is ObjectList<*>) value.forEach { values.add(it) } else values.add(value) }
        return values
    }
}

private fun AnyMap.j(): Boolean = isNotEmpty()

private fun AnyMap.g(key: Any?): Any? = get(key)

private val AnyPair.j: Any?
    get() = first


private val MovableContentStateReference.c: MovableComposition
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

private val MovableContentState.a: SlotTable
    get() = slotTable

private fun SlotTable.f(): SlotWriter = openWriter()

private val SlotWriter.t: Int
    get() = currentGroup

private fun SlotWriter.m(group: Int, block: (Int, Any?) -> Unit) = forEachData(group, block)

private fun SlotWriter.I(): Boolean = removeGroup()

private fun s(manager: RememberManager, @Suppress("UNUSED_PARAMETER") kind: Int): (Int, Any?) -> Unit = { _, data -> manager.forgetting(data) }

private fun ControlledComposition.j() = changesApplied()

private fun dk.m(filter: (Any?) -> Boolean) = removeAll(filter)

private fun gr1(@Suppress("UNUSED_PARAMETER") kind: Int): (Any?) -> Boolean = { true }
