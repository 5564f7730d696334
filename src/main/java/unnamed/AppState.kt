package unnamed

import kotlinx.serialization.Serializable

/**
 * The whole persisted app state, one JSON object whose keys are the field names. Every field has a
 * default so that an older file, or one whose source or settings were dropped on load, still
 * decodes.
 */
@Serializable
data class AppState(
    /** The lists shown in the sources bar. */
    @JvmField val lists: List<ListEntry> = emptyList(),
    /** The selected list. */
    @JvmField val source: Key = Key(SheetKind.COUNTRY, "es"),
    /** Pinned channels by channel id. */
    @JvmField val pinned: Map<String, TimedChannel> = emptyMap(),
    /** Favourite channel ids. */
    @JvmField val favorites: Set<String> = emptySet(),
    /** Watched channels by channel id. */
    @JvmField val history: Map<String, ChannelRecord> = emptyMap(),
    @JvmField val notices: List<Notification> = emptyList(),
    /** Last stream check by channel id. */
    @JvmField val signal: Map<String, Signal> = emptyMap(),
    /** Per list id: channel id to the time the channel first appeared in that list. */
    @JvmField val timestamps: Map<String, Map<String, Long>> = emptyMap(),
    /** Per list id: the channel count of its last load. */
    @JvmField val counts: Map<String, Int> = emptyMap(),
    @JvmField val settings: Settings = Settings(),
) {
    /** The pinned channels, in the order they were pinned. */
    fun pinnedChannels(): ArrayList<Channel> =
        pinned.values.sortedBy { it.time }.mapTo(ArrayList()) { it.channel }

    /** True when the channel is new in the given list (it has a first-seen time there). */
    fun matches(key: Key, id: String): Boolean = timestamps[key.id()]?.containsKey(id) == true

    /** When the channel was last watched, or null if never. */
    fun getTimestamp(id: String): Long? = history[id]?.time

    companion object {
        /** For Java callers: bit i of mask set means slot i keeps the value of state. */
        @JvmStatic
        fun copy(
            state: AppState,
            lists: List<ListEntry>?,
            source: Key?,
            pinned: Map<String, TimedChannel>?,
            favorites: Set<String>?,
            history: Map<String, ChannelRecord>?,
            notices: List<Notification>?,
            signal: Map<String, Signal>?,
            timestamps: Map<String, Map<String, Long>>?,
            counts: Map<String, Int>?,
            settings: Settings?,
            mask: Int,
        ): AppState = AppState(
            if (mask and 1 != 0) state.lists else lists!!,
            if (mask and 2 != 0) state.source else source!!,
            if (mask and 4 != 0) state.pinned else pinned!!,
            if (mask and 8 != 0) state.favorites else favorites!!,
            if (mask and 16 != 0) state.history else history!!,
            if (mask and 32 != 0) state.notices else notices!!,
            if (mask and 64 != 0) state.signal else signal!!,
            if (mask and 128 != 0) state.timestamps else timestamps!!,
            if (mask and 256 != 0) state.counts else counts!!,
            if (mask and 512 != 0) state.settings else settings!!,
        )
    }
}

/** One list of the sources bar; updated is set when the list got new channels while not selected. */
@Serializable
data class ListEntry(
    @JvmField val key: Key,
    @JvmField val updated: Boolean = false,
) {
    companion object {
        @JvmStatic
        fun copyWithFlag(entry: ListEntry, updated: Boolean): ListEntry = entry.copy(updated = updated)
    }
}

/** A pinned channel and when it was pinned. */
@Serializable
data class TimedChannel(
    @JvmField val channel: Channel,
    @JvmField val time: Long,
)

/** A watched channel: when it was last watched, and the record's position and values. */
@Serializable
data class ChannelRecord(
    @JvmField val channel: Channel,
    @JvmField val time: Long,
    @JvmField val position: Int = 0,
    @JvmField val values: List<Long> = emptyList(),
)

/** The last stream check of a channel: when, and whether the stream answered. */
@Serializable
data class Signal(
    @JvmField val timestamp: Long,
    @JvmField val available: Boolean,
)

/** User settings; enabled turns the background stream checks on. */
@Serializable
data class Settings(
    @JvmField val enabled: Boolean = true,
)
