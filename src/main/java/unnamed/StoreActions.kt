package unnamed

/**
 * The changes the view model dispatches to the store. Each is a pure AppState -> AppState function
 * (the store may run it more than once) and returns its input when it changes nothing, so that
 * the store emits no event.
 */
object StoreActions {

    /** Marks every notice read. */
    @JvmStatic
    fun markAllRead(): (AppState) -> AppState = { state ->
        if (state.notices.all { it.read }) state
        else state.copy(notices = state.notices.map { if (it.read) it else it.copy(read = true) })
    }

    /** Marks the notice with this id read. */
    @JvmStatic
    fun markRead(id: String): (AppState) -> AppState = { state ->
        if (state.notices.none { it.id == id && !it.read }) state
        else state.copy(notices = state.notices.map { if (it.id == id && !it.read) it.copy(read = true) else it })
    }

    /**
     * Saves the selected list. Its entry in the sources bar loses the updated flag (it is being
     * seen); a list not in the bar yet is put first.
     */
    @JvmStatic
    fun selectSource(key: Key): (AppState) -> AppState = { state ->
        val lists = if (state.lists.none { it.key == key }) listOf(ListEntry(key, false)) + state.lists
        else if (state.lists.any { it.key == key && it.updated }) state.lists.map { if (it.key == key) it.copy(updated = false) else it }
        else state.lists
        if (state.source == key && lists === state.lists) state
        else state.copy(lists = lists, source = key)
    }

    /** Adds the channel id to the favourites, or removes it. */
    @JvmStatic
    fun setFavorite(id: String, on: Boolean): (AppState) -> AppState = { state ->
        if (state.favorites.contains(id) == on) state
        else state.copy(favorites = if (on) state.favorites + id else state.favorites - id)
    }

    /**
     * Pins the channel with the clock's current time, or unpins it. A channel already pinned keeps
     * its time.
     */
    @JvmStatic
    fun setPinned(clock: () -> Long, channel: Channel, on: Boolean): (AppState) -> AppState = { state ->
        if (state.pinned.containsKey(channel.id) == on) state
        else state.copy(
            pinned = if (on) state.pinned + (channel.id to TimedChannel(channel, clock())) else state.pinned - channel.id
        )
    }

    /**
     * Records the channel in the history as watched at the clock's current time (the history lists
     * the latest first); a channel already there keeps its position and values.
     */
    @JvmStatic
    fun markWatched(clock: () -> Long, channel: Channel): (AppState) -> AppState = { state ->
        val old = state.history[channel.id]
        val record = ChannelRecord(channel, clock(), old?.position ?: 0, old?.values ?: emptyList())
        state.copy(history = state.history + (channel.id to record))
    }
}
