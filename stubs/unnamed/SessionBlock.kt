// Stands in for a library suspend lambda (unidentified) that ResourceCoroutine's kind 8 builds: it
// runs the controller's session.
package unnamed

import kotlin.coroutines.Continuation

/** completion is the compiled lambda's. */
class SessionBlock(
    private val controller: SessionController?,
    completion: Continuation<*>?,
) : suspend () -> Unit {

    override suspend fun invoke() {
        controller!!.session.invoke()
    }
}
