// Stands in for the pieces of Jetpack Compose's Recomposer that its recompose loop
// (runRecomposeAndApplyChanges, in-tree DrainCoroutine) uses:
// - MonotonicFrameClock and the stand-in's clock (LooperFrameClock: a frame goes out on the next
//   turn of the caller's dispatcher, the main looper here, its time System.nanoTime());
// - RecomposeFrame, the loop's onFrame: the stand-in's composition composes again from its root;
// - BroadcastClock, the Recomposer's own frame clock as the loop resets it after a pass (what the
//   reset is was not identified: a count of frames asked for and the frame callbacks waiting; the
//   stand-in sends frames at once, so none wait);
// - the movable-content types the loop reads when movable content was removed (NestedContentMap,
//   MovableContentStateReference, MovableComposition, MovableContentState, SlotTable, SlotWriter,
//   RememberManager) and ControlledComposition. The stand-in has no movable content: those sets of
//   the Recomposer stay empty, so nothing implements these interfaces here.
package unnamed

import androidx.collection.MutableScatterMap
import androidx.collection.MutableScatterSet
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.yield

interface MonotonicFrameClock {
    suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R
}

object LooperFrameClock : MonotonicFrameClock {
    override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R {
        yield()
        return onFrame(System.nanoTime())
    }
}

/**
 * The loop's onFrame: the composition composes again (Composition.recompose composes and applies
 * the changes). When that throws, the pass's lists and sets are cleared (DrainCoroutine's
 * resetPendingWork, the Recomposer's clearRecompositionState) and the error goes on.
 */
class RecomposeFrame(
    private val owner: RecomposeLoop,
    private val modifiedValues: MutableScatterSet<Any?>,
    private val alreadyComposed: MutableScatterSet<Any?>,
    private val toRecompose: MutableList<Any?>,
    private val toInsert: MutableList<Any?>,
    private val toLateApply: MutableScatterSet<Any?>,
    private val toApply: MutableList<Any?>,
    private val toComplete: MutableScatterSet<Any?>,
    @Suppress("unused") private val modifiedValuesSet: MutableSet<Any?>,
) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {
        val composition = owner.composition ?: return
        toRecompose.add(composition)
        try {
            composition.recompose()
        } catch (e: Throwable) {
            DrainCoroutine.resetPendingWork(owner, toRecompose, toInsert, toApply, toLateApply, toComplete, modifiedValues, alreadyComposed)
            throw e
        } finally {
            toRecompose.clear()
        }
    }
}

class BroadcastClock {
    /** Frames asked for since the last pass. */
    val pendingFrames = AtomicInteger(0)

    /** The frame callbacks waiting for a frame. */
    val awaiters = ArrayList<Any?>()
}

/** The movable content whose state waits to be reused: by content and by container. */
class NestedContentMap {
    val contentMap = MutableScatterMap<Any?, Any?>()
    val containerMap = MutableScatterMap<Any?, Any?>()
}

interface ControlledComposition {
    fun abandonChanges()

    fun changesApplied()
}

interface MovableContentStateReference {
    val composition: MovableComposition
}

interface MovableComposition : ControlledComposition {
    val rememberManager: RememberManager
    val abandonSet: MutableSet<Any?>
    val composer: ErrorContextHolder
}

interface ErrorContextHolder {
    val errorContext: Any?
}

interface MovableContentState {
    val slotTable: SlotTable
}

interface SlotTable {
    fun openWriter(): SlotWriter
}

interface SlotWriter {
    val currentGroup: Int

    fun forEachData(group: Int, block: (Int, Any?) -> Unit)

    fun removeGroup(): Boolean

    fun close(normalClose: Boolean)
}

interface RememberManager {
    fun prepare(abandoning: MutableSet<Any?>, errorContext: Any?)

    fun forgetting(instance: Any?)

    fun dispatchRememberObservers()

    fun clear()
}
