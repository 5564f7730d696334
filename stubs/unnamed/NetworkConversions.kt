// Stands in for coil-network-okhttp's private conversions in coil3.network.okhttp.internal
// (NetworkRequest.toRequest and Response.toNetworkResponse) between Coil's and OkHttp's types,
// under the same names.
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

suspend fun NetworkRequest.toRequest(): Request {
    val requestBody = body?.let { body ->
        val buffer = Buffer()
        body.writeTo(buffer)
        buffer.readByteString().toRequestBody()
    }
    val headerBuilder = Headers.Builder()
    for ((name, values) in headers.asMap()) {
        for (value in values) {
            headerBuilder.addUnsafeNonAscii(name, value)
        }
    }
    return Request.Builder()
        .url(url)
        .method(method, requestBody)
        .headers(headerBuilder.build())
        .build()
}

fun Response.toNetworkResponse(): NetworkResponse {
    val headerBuilder = NetworkHeaders.Builder()
    for ((name, value) in headers) {
        headerBuilder.add(name, value)
    }
    return NetworkResponse(
        code = code,
        requestMillis = sentRequestAtMillis,
        responseMillis = receivedResponseAtMillis,
        headers = headerBuilder.build(),
        body = NetworkResponseBody(body.source()),
        delegate = this,
    )
}
