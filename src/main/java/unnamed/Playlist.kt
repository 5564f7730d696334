package unnamed

/** The playlist of the shown source: loading, loaded or failed. */
sealed class Playlist

/** The source's playlist is being loaded. */
data class PlaylistLoading(@JvmField val source: Key) : Playlist()

/**
 * The source's loaded channels (null while they are cleared for a reload); fromCache when they
 * come from the cache, refreshing while the server is asked again, truncated when the list was cut.
 */
data class Selection(
    @JvmField val source: Key,
    @JvmField val items: List<Channel>?,
    @JvmField val fromCache: Boolean = false,
    @JvmField val refreshing: Boolean = false,
    @JvmField val truncated: Boolean = false,
) : Playlist() {
    companion object {
        /** For Java and Kotlin callers: bit 1 of mask set keeps the items of selection. */
        @JvmStatic
        fun copy(selection: Selection, items: List<Channel>?, mask: Int): Selection =
            selection.copy(items = if (mask and 2 != 0) selection.items else items)
    }
}

/** The playlist could not be loaded; error is the message shown. */
data class PlaylistError(@JvmField val error: String) : Playlist()
