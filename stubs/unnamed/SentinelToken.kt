package unnamed

/**
 * Stands in for kotlinx.coroutines' internal Symbol: a unique marker object with a name (NONE,
 * PENDING, RESUME_TOKEN ...), compared by identity. The kind is the one of the code's merged class.
 */
class SentinelToken(@JvmField val symbol: String, kind: Int) {
    override fun toString(): String = "<$symbol>"
}
