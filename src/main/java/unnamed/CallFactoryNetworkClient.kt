package unnamed

import coil3.network.NetworkRequest as RequestProvider
import coil3.network.NetworkResponse as ResponseData
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call.Factory as HttpClient
import okhttp3.Response as HttpResponse

class CallFactoryNetworkClient(val client: HttpClient) {
    companion object {
        @JvmStatic
        suspend fun call(
            client: HttpClient,
            provider: RequestProvider,
            block: suspend (ResponseData) -> Any?,
        ): Any? {
            val request = HttpHelpers.buildRequest(provider)
            val call = client.newCall(request)
            // Enqueues the call and suspends until its callback resumes the continuation.
            val response = suspendCancellableCoroutine<HttpResponse> { continuation ->
                continuation.invokeOnCancellation(CancelCallHandler(call))
                call.enqueue(ContinuationCallback(continuation))
            }
            // The response is closed once block returns or throws, so block has to read what it
            // needs before returning.
            return response.use {
                block(HttpHelpers.wrapResponse(it))
            }
        }
    }

    /**
     * Equality and hash depend only on client.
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
