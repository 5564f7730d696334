// Stands in for kotlinx-coroutines' Dispatchers.Main under the name compiled suspend lambdas use.
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

object MainDispatcherHolder {
    val main: MainCoroutineDispatcher
        get() = Dispatchers.Main
}
