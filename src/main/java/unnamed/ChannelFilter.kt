package unnamed

/** The chip filter of the channel list: all channels, the pinned ones, one category or one country. */
sealed class ChannelFilter

object AllFilter : ChannelFilter()

object PinnedFilter : ChannelFilter()

/** Channels listed under this category (as the playlist writes it, e.g. "News"). */
data class CategoryFilter(@JvmField val name: String) : ChannelFilter()

/** Channels whose country code is this one. */
data class CountryFilter(@JvmField val code: String) : ChannelFilter()

/** One filter chip: its filter, label and icon ("" for none). */
data class FilterItem(
    @JvmField val filter: ChannelFilter,
    @JvmField val label: String,
    @JvmField val icon: String,
)

object ChannelFilters {
    /** True when the channel passes the filter; the state tells which channels are pinned. */
    @JvmStatic
    fun matches(filter: ChannelFilter, channel: Channel, state: AppState): Boolean = when (filter) {
        AllFilter -> true
        PinnedFilter -> state.pinned.containsKey(channel.id)
        is CategoryFilter -> channel.categories.contains(filter.name)
        is CountryFilter -> channel.countryCode == filter.code
    }
}
