package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Stands in for kotlinx.coroutines' internal DiagnosticCoroutineContextException: attached as a
 * suppressed exception to an uncaught coroutine exception, it names the coroutine's context; it
 * has no stack trace of its own.
 */
class ContextDiagnostic(@Transient private val context: CoroutineContext) : RuntimeException() {
    override fun getLocalizedMessage(): String = context.toString()

    override fun fillInStackTrace(): Throwable {
        stackTrace = emptyArray()
        return this
    }
}
