package unnamed

import java.io.IOException

/** The downloaded playlist held no channel; the cached copy is kept. */
class EmptyPlaylistException(message: String) : IOException(message)
