package unnamed

import kotlinx.serialization.Serializable

/** What a notice tells; the order is the one the activity screen switches on. */
enum class NotificationKind { CHANNEL_ADDED, LIST_UPDATED, GEO_BLOCKED, STREAK, SIGNAL_BACK }

/** One notice of the activity feed, persisted in the state's "notices". */
@Serializable
data class Notification(
    @JvmField val id: String,
    @JvmField val type: NotificationKind,
    @JvmField val time: Long,
    @JvmField val channelId: String = "",
    @JvmField val title: String = "",
    @JvmField val imageUrl: String = "",
    /** The list the notice is about, if any. */
    val sourceKey: Key? = null,
    @JvmField val section: String = "",
    @JvmField val channelCount: Int = 0,
    @JvmField val newCount: Int = 0,
    @JvmField val streakDays: Int = 0,
    @JvmField val read: Boolean = false,
    @JvmField val imageTag: String? = null,
) {
    /**
     * For Java callers: slots 0 to 10 in the order above; bit i of mask set means slot i takes its
     * default. A null string takes "" as well. read and imageTag always take their defaults.
     */
    constructor(
        id: String, type: NotificationKind, time: Long, channelId: String?, title: String?, imageUrl: String?,
        sourceKey: Key?, section: String?, channelCount: Int, newCount: Int, streakDays: Int, mask: Int,
    ) : this(
        id, type, time,
        if (mask and 8 != 0) "" else channelId ?: "",
        if (mask and 16 != 0) "" else title ?: "",
        if (mask and 32 != 0) "" else imageUrl ?: "",
        if (mask and 64 != 0) null else sourceKey,
        if (mask and 128 != 0) "" else section ?: "",
        if (mask and 256 != 0) 0 else channelCount,
        if (mask and 512 != 0) 0 else newCount,
        if (mask and 1024 != 0) 0 else streakDays,
    )
}
