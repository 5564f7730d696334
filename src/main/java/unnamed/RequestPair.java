/*
 * Immutable holder pairing an OkHttp Request with an OkHttp Response.
 */
package unnamed;

import okhttp3.Request;
import okhttp3.Response;

public final class RequestPair {
	public final Request request;
	public final Response response;

	public RequestPair(Request okRequest, Response okResponse) {
		this.request = okRequest;
		this.response = okResponse;
	}
}
