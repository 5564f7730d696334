package unnamed

/** The list the Me screen shows first. */
enum class MeTab { PINNED }
