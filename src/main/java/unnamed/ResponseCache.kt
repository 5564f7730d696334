package unnamed

import kotlinx.serialization.Serializable

/**
 * What PlaylistCache keeps beside a cached playlist (`<kind>_<code>.json`): when it was last
 * fetched or revalidated, and the server's ETag for it ("" when the server sent none).
 */
@Serializable
data class ResponseCache(
    val time: Long = 0L,
    val etag: String = "",
)
