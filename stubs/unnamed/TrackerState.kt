// Stands in for a library type (unidentified) that ResourceCoroutine's kind 8 gives a session's
// value to before the session starts: current follows the value; wrap (called there as
// CoroutineUtils.wrap) makes a fresh holder at a value.
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

class TrackerState {
    var current: MutableStateFlow<Any?>? = null

    companion object {
        fun wrap(value: Any?): MutableStateFlow<Any?> = MutableStateFlow(value)
    }
}
