// Stands in for the cancellation handler of coil-network-okhttp's Call.await (private there):
// cancelling the coroutine cancels the OkHttp call.
package unnamed

import okhttp3.Call

class CancelCallHandler(private val call: Call) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        call.cancel()
    }
}
