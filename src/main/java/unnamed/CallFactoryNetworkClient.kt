/*
 * Runs a Coil network request as an asynchronous OkHttp call from a coroutine. The static call
 * converts the request, enqueues it and suspends until the callback delivers a Response. It then
 * passes the converted response to the block inside use, so the response is closed afterwards;
 * cancelling the coroutine cancels the call.
 */
package unnamed

import coil3.network.NetworkRequest
import coil3.network.NetworkResponse
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Response

class CallFactoryNetworkClient(val client: Call.Factory) {
    companion object {
        @JvmStatic
        suspend fun call(
            client: Call.Factory,
            networkRequest: NetworkRequest,
            block: suspend (NetworkResponse) -> Any?,
        ): Any? {
            val request = networkRequest.toRequest()
            val call = client.newCall(request)
            // Enqueues the call and suspends until its callback resumes the continuation.
            val response = suspendCancellableCoroutine<Response> { continuation ->
                continuation.invokeOnCancellation(CancelCallHandler(call))
                call.enqueue(ContinuationCallback(continuation))
            }
            return response.use {
                block(it.toNetworkResponse())
            }
        }
    }

    /**
     * Two clients are equal exactly when they wrap equal factories, which matches hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        return (other is CallFactoryNetworkClient && client == other.client)
    }

    override fun hashCode(): Int {
        return client.hashCode()
    }

    override fun toString(): String {
        return "CallFactoryNetworkClient(callFactory=" + client + ")"
    }
}
