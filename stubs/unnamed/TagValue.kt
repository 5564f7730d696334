// Stands in for a library type (unidentified): the value ResourceCoroutine's kind 5 keeps as a
// View's tag, with flags (bit i set means flag i).
package unnamed

class TagValue(private val flags: Int) : FlagSet {
    override fun hasFlag(flag: Int): Boolean = flags and (1 shl flag) != 0
}
