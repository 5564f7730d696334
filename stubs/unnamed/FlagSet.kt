// Stands in for a library type (unidentified) that ResourceCoroutine's kind 5 tests view tags with:
// hasFlag(flag) tells whether flag (a bit index) is set.
package unnamed

interface FlagSet {
    fun hasFlag(flag: Int): Boolean
}
