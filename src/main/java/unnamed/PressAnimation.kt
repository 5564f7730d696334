package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.android.awaitFrame

/** The frame loop a transition runs while it is composed (TaggedContinuation 8): each frame's time goes to the node. */
class PressAnimation(private val node: AnimationNode, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            node.onFrame(awaitFrame())
        }
    }
}
