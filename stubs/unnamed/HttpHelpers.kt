// Stands in for coil-network-okhttp's private conversions in coil3.network.okhttp.internal
// (NetworkRequest.toRequest and Response.toNetworkResponse) between Coil's and OkHttp's types.
package unnamed

import coil3.network.NetworkHeaders
import coil3.network.NetworkRequest
import coil3.network.NetworkResponse
import coil3.network.NetworkResponseBody
import okhttp3.Headers
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer

object HttpHelpers {
    @JvmStatic
    suspend fun buildRequest(request: NetworkRequest): Request {
        val body = request.body?.let { body ->
            val buffer = Buffer()
            body.writeTo(buffer)
            buffer.readByteString().toRequestBody()
        }
        val headers = Headers.Builder()
        for ((name, values) in request.headers.asMap()) {
            for (value in values) {
                headers.addUnsafeNonAscii(name, value)
            }
        }
        return Request.Builder()
            .url(request.url)
            .method(request.method, body)
            .headers(headers.build())
            .build()
    }

    @JvmStatic
    fun wrapResponse(response: Response): NetworkResponse {
        val headers = NetworkHeaders.Builder()
        for ((name, value) in response.headers) {
            headers.add(name, value)
        }
        return NetworkResponse(
            code = response.code,
            requestMillis = response.sentRequestAtMillis,
            responseMillis = response.receivedResponseAtMillis,
            headers = headers.build(),
            body = NetworkResponseBody(response.body.source()),
            delegate = response,
        )
    }
}
