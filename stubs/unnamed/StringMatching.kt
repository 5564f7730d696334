// Stands in for kotlin.text's String.startsWith(prefix, ignoreCase) under the name compiled code uses.
package unnamed

object StringMatching {
    fun hasPrefix(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)
}
