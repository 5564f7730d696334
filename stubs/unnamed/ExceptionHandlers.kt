package unnamed

import java.util.ServiceLoader
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Stands in for kotlinx.coroutines' internal platformExceptionHandlers: the
 * CoroutineExceptionHandler services installed on the class path, loaded once.
 */
object ExceptionHandlers {
    @JvmField
    val HANDLERS: List<CoroutineExceptionHandler> = ServiceLoader.load(
        CoroutineExceptionHandler::class.java,
        CoroutineExceptionHandler::class.java.classLoader,
    ).iterator().asSequence().toList()
}
