package unnamed;

/**
 * Holds one request with its response. Either field may be whatever the caller passed.
 */
public final class RequestPair {
	public final RequestData request;
	public final ResponseData response;

	public RequestPair(RequestData okRequest, ResponseData okResponse) {
		this.request = okRequest;
		this.response = okResponse;
	}
}
