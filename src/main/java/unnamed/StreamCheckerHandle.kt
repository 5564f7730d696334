package unnamed

import kotlinx.coroutines.flow.StateFlow

/** The container's stream checker: whether a check runs, and close() to stop it. */
class StreamCheckerHandle(@JvmField val checker: StreamChecker) {
    @JvmField val state: StateFlow<Boolean> = checker.state

    fun close() {
        checker.stop()
    }
}
