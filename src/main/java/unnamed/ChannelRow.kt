package unnamed

/**
 * One channel row: the channel, its label, whether its stream answered the last check, the time
 * text, isNow when the row shows "now" instead of a time, whether it is pinned or a favourite, the
 * headline and subtitle, and the status label.
 */
data class ChannelRow(
    @JvmField val channel: Channel,
    @JvmField val label: ItemLabel,
    @JvmField val available: Boolean,
    @JvmField val timeText: String,
    @JvmField val isNow: Boolean,
    @JvmField val pinned: Boolean,
    @JvmField val favorite: Boolean,
    @JvmField val headline: String,
    @JvmField val subtitle: String,
    @JvmField val statusLabel: String,
)

/** A row's two text lines. */
data class HeaderLabels(@JvmField val primaryLabel: String, @JvmField val secondaryLabel: String)

/** What is known of a channel; ChannelFormatter maps the ordinals to ItemLabel in this order. */
enum class ItemStatus { UNCHECKED, CHECKED, WATCHED }

enum class ItemLabel { Listed, Checked, Watched }
