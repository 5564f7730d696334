package unnamed

/** The media request PlaybackController plays: a stream URL with the headers it needs and the channel's id. */
data class MediaRequest(
    @JvmField val url: String,
    @JvmField val userAgent: String?,
    @JvmField val referer: String?,
    @JvmField val id: String,
)
