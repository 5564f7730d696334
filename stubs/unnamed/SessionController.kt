// Stands in for a library type (unidentified) whose session ResourceCoroutine's kind 8 runs: the
// session starts from initialValue and runs on dispatcher; session is its body (SessionBlock runs it).
package unnamed

import kotlinx.coroutines.CoroutineDispatcher

class SessionController(
    val initialValue: Any?,
    val dispatcher: CoroutineDispatcher,
    val session: suspend () -> Unit,
)
