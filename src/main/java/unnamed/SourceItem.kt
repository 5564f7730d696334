package unnamed

/** One chip of the sources bar: a saved list, its name and icon, whether it got new channels, whether it is shown. */
data class SourceItem(
    @JvmField val key: Key,
    @JvmField val name: String,
    @JvmField val icon: String,
    @JvmField val removable: Boolean,
    @JvmField val selected: Boolean,
)
