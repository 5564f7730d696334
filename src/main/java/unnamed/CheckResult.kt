package unnamed

/**
 * The answer to one stream probe: the stream answered with a 2xx status, with another status, or
 * not at all (timeout, refused, reset ...).
 */
enum class CheckResult { OK, HTTP_ERROR, NETWORK_ERROR }
