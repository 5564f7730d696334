/*
 * Drives a RecomposeLoop forever: it parks until the owner reports scheduling work, records
 * composer modifications, and runs one frame through the clock with buffers it allocates once and
 * reuses on every pass. After each frame it takes a snapshot under owner.stateLock of the removed
 * movable content references and their saved states, and clears the owner's movable content
 * bookkeeping. Outside the lock it removes each saved state's slot group, reporting its data to
 * the composition's remember manager. It then resets the owner's frame clock counters. The
 * companion helpers, also run under stateLock, empty caller buffers and move references awaiting
 * insert into a caller list.
 */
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
        // These buffers are made once per invoke call and handed to every RecomposeFrame, so each
        // frame reuses the same collections and does not allocate new ones.
        val toRecompose = ArrayList<Any?>()
        val toInsert = ArrayList<Any?>()
        val toApply = ArrayList<Any?>()
        val toLateApply = MutableScatterSet<Any?>()
        val toComplete = MutableScatterSet<Any?>()
        val modifiedValues = MutableScatterSet<Any?>()
        // A MutableSet view over modifiedValues, not a copy, so both names always see the same
        // elements.
        val modifiedValuesSet = modifiedValues.asMutableSet()
        val alreadyComposed = MutableScatterSet<Any?>()

        // Each pass waits for work, records modifications, runs a frame, releases removed movable
        // content and resets the frame clock; the loop ends only by cancellation or a thrown
        // exception.
        while (true) {
            // This empty block only waits until any thread holding owner.stateLock releases it.
            synchronized(owner.stateLock) {}
            if (!owner.hasSchedulingWork()) {
                // hasSchedulingWork() is checked again under the lock before parking, so work signalled after the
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
            // A new RecomposeFrame is built each pass, but it wraps the same buffers created
            // above.
            val onFrame = RecomposeFrame(owner, modifiedValues, alreadyComposed, toRecompose, toInsert, toLateApply, toApply, toComplete, modifiedValuesSet)
            frameClock.withFrameNanos(onFrame)

            // The removed references are paired with their saved states while the lock is held,
            // and all the owner's movable content maps are cleared, so the slot removal below
            // works on a private snapshot without holding the lock.
            val exports = synchronized(owner.stateLock) {
                if (owner.movableContentRemoved.isNotEmpty()) {
                    val references = owner.movableContentRemoved.flattenedValues()
                    owner.movableContentRemoved.clear()
                    val registry = owner.movableContentNestedStatesAvailable
                    registry.contentMap.clear()
                    registry.containerMap.clear()
                    owner.movableContentNestedExtractionsPending.clear()
                    val pairs = MutableObjectList<Any?>(references.size)
                    val items = references.content
                    val count = references.size
                    for (i in 0 until count) {
                        val reference = items[i] as MovableContentStateReference
                        // get returns null for a reference with no saved state, and such pairs are
                        // skipped in the loop below.
                        val state = owner.movableContentStatesAvailable.get(reference)
                        pairs.add(Pair(reference, state))
                    }
                    owner.movableContentStatesAvailable.clear()
                    pairs
                } else {
                    // With nothing pending, an empty list is iterated instead.
                    emptyObjectList()
                }
            }

            val items = exports.content
            val count = exports.size
            for (i in 0 until count) {
                val pair = items[i] as Pair<*, *>
                val reference = pair.first as MovableContentStateReference
                val state = pair.second as MovableContentState?
                if (state != null) {
                    val composition = reference.composition
                    val applier = composition.rememberManager
                    val target = composition.abandonSet
                    val context = composition.composer.errorContext
                    // applier.clear() runs on every exit; writer.close gets false when writing throws and
                    // true otherwise, and applier.dispatchRememberObservers() runs only on success.
                    try {
                        applier.prepare(target, context)
                        val writer = state.slotTable.openWriter()
                        try {
                            // Every data slot in the state's current group is reported to
                            // applier.forgetting before the group itself is removed.
                            writer.forEachData(writer.currentGroup) { _, data -> applier.forgetting(data) }
                            writer.removeGroup()
                        } catch (e: Throwable) {
                            writer.close(false)
                            throw e
                        }
                        writer.close(true)
                        applier.dispatchRememberObservers()
                    } finally {
                        applier.clear()
                    }
                }
            }

            // The counters are reset only after the frame and the movable content release have
            // both finished.
            val holder = owner.frameClock
            holder.pendingFrames.set(0)
            holder.awaiters.removeAll { true }
        }
    }

    companion object {
        /**
         * Empties every buffer passed in. Compositions in releaseList, releaseSet and
         * lateReleaseSet each get abandonChanges() and are recorded as failed, and those in
         * notifySet get changesApplied(). toClear, alsoToClear and clearSet are emptied without
         * visiting their contents.
         */
        @JvmStatic
        fun resetPendingWork(
            owner: RecomposeLoop,
            toClear: MutableList<*>,
            alsoToClear: MutableList<*>,
            releaseList: MutableList<*>,
            releaseSet: MutableScatterSet<Any?>,
            notifySet: MutableScatterSet<Any?>,
            clearSet: MutableScatterSet<Any?>,
            lateReleaseSet: MutableScatterSet<Any?>,
        ) {
            // Everything runs under owner.stateLock so no other thread adds work mid-reset.
            synchronized(owner.stateLock) {
                // These two lists are dropped as they are, with no call made on their elements.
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
                // releaseLast is the index of the last metadata group to scan; with fewer than two
                // metadata words it is negative and the walk is skipped.
                val releaseLast = releaseMetadata.size - 2
                if (releaseLast >= 0) {
                    var group = 0
                    while (true) {
                        var word = releaseMetadata[group]
                        // The mask test skips any group that has no slot to visit; every other
                        // group is walked one byte at a time.
                        if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // slots is 8 for every group before the last and 7 for the last one.
                            // For group 0 with releaseLast 2, (0 - 2).inv() is 1 and 1 ushr 31 is
                            // 0, giving 8. At group == releaseLast, (0).inv() is -1 and -1 ushr 31
                            // is 1, giving 7.
                            val slots = 8 - ((group - releaseLast).inv() ushr 31)
                            for (slot in 0 until slots) {
                                // A low byte below 128 marks an occupied slot; its element sits at
                                // group * 8 + slot, because each metadata word covers eight slots.
                                if ((word and 0xffL) < 128L) {
                                    val composition = releaseElements[(group shl 3) + slot] as ControlledComposition
                                    composition.abandonChanges()
                                    owner.recordFailedCompositionLocked(composition)
                                }
                                // Shifting right by 8 brings the next slot's byte into the low
                                // bits tested above.
                                word = word shr 8
                            }
                            // Only the last group can have fewer than 8 slots, so the walk ends
                            // there.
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

                // Same walk as above, but each composition here only gets changesApplied() and is
                // neither abandoned nor recorded as failed.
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
                                    (notifyElements[(group shl 3) + slot] as ControlledComposition).changesApplied()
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
                // clearSet is emptied without any call on its elements.
                clearSet.clear()

                // Late releases get the same treatment as releaseSet: abandonChanges() and then
                // recording as failed.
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
                    // References keep their order from movableContentAwaitingInsert; any element
                    // that is not a MovableContentStateReference throws here, and the lock is
                    // released as the exception leaves.
                    target.add(pending[i] as MovableContentStateReference)
                }
                owner.movableContentAwaitingInsert.clear()
            }
        }
    }
}

// The storage of a ScatterSet and an ObjectList, which the loop walks directly as the library's inline
// functions do; these fields are internal to Kotlin callers.
private val MutableScatterSet<Any?>.metadata: LongArray
    get() = CollectionInternals.metadata(this)

private val MutableScatterSet<Any?>.elements: Array<Any?>
    get() = CollectionInternals.elements(this)

private val ObjectList<*>.content: Array<Any?>
    get() = CollectionInternals.content(this)

/** The values of the movable content map, one list: a value there is one reference or a list of them. */
private fun MutableScatterMap<Any?, Any?>.flattenedValues(): ObjectList<Any?> {
    // One level of lists is flattened: map values A and [B, C] give A, B, C, in the order
    // forEachValue visits them.
    val values = MutableObjectList<Any?>()
    forEachValue { value -> if (value is ObjectList<*>) value.forEach { values.add(it) } else values.add(value) }
    return values
}
