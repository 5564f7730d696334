package unnamed

/**
 * The lists ChannelListState derives from a ListKey and the app state: the rows of the filtered
 * channels (items), of the shown channels (visibleItems), of the pinned and watched channels, the
 * filter chips and the notices. filterChanged is set when the filter stage ran again.
 */
class ListState(
    @JvmField val key: ListKey,
    @JvmField val nowMillis: Long,
    @JvmField val channelsById: Map<String, Channel>,
    @JvmField val items: List<ChannelRow>,
    @JvmField val visibleItems: List<ChannelRow>,
    @JvmField val pinnedIds: Set<String>,
    @JvmField val filterItems: List<FilterItem>,
    @JvmField val pinnedItems: List<ChannelRow>,
    @JvmField val historyItems: List<ChannelRow>,
    @JvmField val notificationItems: List<NotificationItem>,
    @JvmField val filterChanged: Boolean,
)

/** The key of ChannelListState's filter stage. */
data class FilterKey(@JvmField val filter: ChannelFilter, @JvmField val sortMode: Int)

/** The key of ChannelListState's selection stage. */
data class SelectionKey(@JvmField val tab: Feed?, @JvmField val focused: Channel?)

/** One notice as the activity screen shows it: its text parts, how long ago, and an icon ("" for none). */
data class NotificationItem(
    @JvmField val notification: Notification,
    @JvmField val spans: List<TextSpan>,
    @JvmField val ago: String,
    @JvmField val icon: String,
)

/** A part of a notice's text, bold or not. */
data class TextSpan(@JvmField val text: String, @JvmField val bold: Boolean)
