package unnamed

/**
 * Stands in for kotlinx.coroutines' internal job state Empty (JobSupport's EMPTY_NEW and
 * EMPTY_ACTIVE): kind 0 is the new state, kind 1 the active one.
 */
class InstanceFlag(kind: Int) {
    @JvmField
    val isActive: Boolean = kind != 0

    override fun toString(): String = "Empty{" + (if (isActive) "Active" else "New") + "}"
}
