package unnamed

import java.io.IOException

/** The playlist server answered a playlist request with a status other than 2xx, e.g. "HTTP 404". */
class HttpStatusException(message: String) : IOException(message)
