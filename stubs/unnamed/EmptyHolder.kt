package unnamed

/**
 * Stands in for a library singleton that UiHelpers.kt keeps (emptyHolder) and nothing reads; the
 * code does not show which class it is. The kind is the one of the code's merged class.
 */
class EmptyHolder(kind: Int)
