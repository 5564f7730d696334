package unnamed

/**
 * What a fresh download of a list changed against its cached copy, for the store's refresh
 * bookkeeping (DispatchTask2's default kind): the channels that are new in the list, and the
 * notices to post. With no cached copy (a first load) nothing is new. When the channel ids
 * changed, one notice is posted: CHANNEL_ADDED naming the channel when exactly one was added,
 * otherwise LIST_UPDATED with the list's count and how many are new.
 */
fun summarizeRefresh(
    target: Key,
    cached: List<*>?,
    fresh: List<*>,
    now: Long,
): Pair<List<Channel>, List<Notification>> {
    if (cached == null) return Pair(emptyList(), emptyList())
    val oldIds = cached.mapTo(HashSet()) { (it as Channel).id }
    val channels = fresh.map { it as Channel }
    val freshIds = channels.mapTo(HashSet()) { it.id }
    val added = channels.filter { it.id !in oldIds }.distinctBy { it.id }
    if (added.isEmpty() && oldIds == freshIds) return Pair(emptyList(), emptyList())
    val notice = if (added.size == 1) {
        val channel = added[0]
        Notification(
            id = "added:" + target.id() + ":" + channel.id,
            type = NotificationKind.CHANNEL_ADDED,
            time = now,
            channelId = channel.id,
            title = channel.name,
            imageUrl = channel.logo ?: "",
            sourceKey = target,
            section = channel.categories.firstOrNull() ?: "",
        )
    } else {
        Notification(
            id = "list:" + target.id() + ":" + now,
            type = NotificationKind.LIST_UPDATED,
            time = now,
            sourceKey = target,
            channelCount = channels.size,
            newCount = added.size,
        )
    }
    return Pair(added, listOf(notice))
}
