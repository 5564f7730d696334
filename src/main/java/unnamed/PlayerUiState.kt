package unnamed

/**
 * Everything the screens show, as PlayerViewModel.buildState assembles it; the fields are named
 * after its arguments. items are the sources bar's chips, rows the filter chips, channelList the
 * filtered channel rows with channelIndex the current one's position, channelItems and itemIndex the
 * same for the Zap pager; exploreSections and relatedChannels are the catalog matches of the Explore
 * search and of the source sheet; loading is set while the stream checker runs.
 */
data class PlayerUiState(
    @JvmField val screen: Screen,
    @JvmField val formFactor: SheetMode,
    @JvmField val source: Key,
    @JvmField val sourceName: String,
    @JvmField val sourceIcon: String,
    @JvmField val sourcePath: String,
    @JvmField val status: LoadStatus,
    @JvmField val error: String?,
    @JvmField val fromCache: Boolean,
    @JvmField val refreshing: Boolean,
    @JvmField val truncated: Boolean,
    @JvmField val channelCount: Int,
    @JvmField val loading: Boolean,
    @JvmField val items: List<SourceItem>,
    @JvmField val filter: ChannelFilter,
    @JvmField val rows: List<FilterItem>,
    @JvmField val channelList: List<ChannelRow>,
    @JvmField val current: ChannelRow?,
    @JvmField val channelIndex: Int,
    @JvmField val player: PlayerState,
    @JvmField val zapTab: Feed,
    @JvmField val channelItems: List<ChannelRow>,
    @JvmField val itemIndex: Int,
    @JvmField val exploreKind: SheetKind,
    @JvmField val exploreQuery: String,
    @JvmField val exploreSections: List<CatalogEntry>,
    @JvmField val sheetOpen: Boolean,
    @JvmField val sheetKind: SheetKind,
    @JvmField val sheetQuery: String,
    @JvmField val relatedChannels: List<CatalogEntry>,
    @JvmField val notices: List<NotificationItem>,
    @JvmField val unreadCount: Int,
    @JvmField val meTab: MeTab,
    @JvmField val recents: List<ChannelRow>,
    @JvmField val favorites: List<ChannelRow>,
    @JvmField val settings: Settings,
) {
    /** Back has something of its own to close: the open source sheet. */
    val hasBackStack: Boolean
        get() = sheetOpen
}
