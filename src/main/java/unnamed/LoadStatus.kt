package unnamed

/** Where the shown source's playlist is: still loading, loaded (and its lists built), or failed. */
enum class LoadStatus { LOADING, READY, ERROR }
