package unnamed

import kotlinx.serialization.Serializable

/** One playlist channel, as M3uParser reads it from an #EXTINF entry and its stream line. */
@Serializable
data class Channel(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val quality: String? = null,
    @JvmField val geoBlocked: Boolean = false,
    @JvmField val not247: Boolean = false,
    @JvmField val categories: List<String> = emptyList(),
    @JvmField val countryCode: String? = null,
    @JvmField val logo: String? = null,
    @JvmField val url: String,
    @JvmField val userAgent: String? = null,
    @JvmField val referrer: String? = null,
)
