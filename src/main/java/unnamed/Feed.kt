package unnamed

/** What the Zap pager pages through: the source's channels (for you) or the pinned ones. */
enum class Feed { FOR_YOU, PINNED }
