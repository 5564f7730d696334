// Stands in for coil-network-okhttp's ContinuationCallback (private to coil3.network.okhttp.internal):
// the okhttp3.Callback that resumes the suspended call with its response or its failure.
package unnamed

import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class ContinuationCallback(private val continuation: CancellableContinuation<Response>) : Callback {
    override fun onResponse(call: Call, response: Response) {
        continuation.resume(response)
    }

    override fun onFailure(call: Call, e: IOException) {
        // A cancelled call fails too; its continuation is already cancelled.
        if (!call.isCanceled()) {
            continuation.resumeWithException(e)
        }
    }
}
