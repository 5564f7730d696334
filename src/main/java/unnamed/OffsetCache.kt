/*
 * Wraps one source used in one of two ways. Built from a TextLayout, it caches the last horizontal
 * offset queried. Built from a ScrollScope, it adds to total the distance each scrollBy reports.
 * cachedKey and total form that single cache entry in the first case.
 */
package unnamed

class OffsetCache private constructor (val source :Any) {
    /**
     * -1 never equals rawKey for a non-negative index, so the first query always computes.
     */
    constructor(layout: TextLayout) : this(layout as Any) { cachedKey = -1 }
    constructor(key: Int, producer: ScrollScope) : this(producer as Any) { cachedKey = key }

    var cachedKey: Int = 0
    var total :Float = 0.0f


    fun getCachedOffset(index: Int, isHorizontal: Boolean, isLtr: Boolean, usePrimary: Boolean): Float {
        val textLayout = source as TextLayout
        val isBoundary = isHorizontal && run {
            val line = LayoutCompat.getLineForOffset(textLayout.layout, index, isHorizontal)
            index == textLayout.layout.getLineStart(line) || index == textLayout.getLineEnd(line)
        }
        val queryType = if (usePrimary) { if (isBoundary) 0 else 1 } else { if (isBoundary) 2 else 3 }
        // Four query types per index, so the key is unique: index 5, primary and not at a line
        // boundary, gives 5 * 4 + 1 = 21.
        val rawKey = index * 4 + queryType

        if (cachedKey == rawKey) return total

        val result = if (usePrimary) { textLayout.getPrimaryHorizontal(index, isHorizontal) } else { textLayout.getSecondaryHorizontal(index, isHorizontal) }

        // Only LTR results are cached, so RTL queries are recomputed on every call.
        if (isLtr) { cachedKey = rawKey; total = result }
        return result
    }

    suspend fun accumulate(value: Float) {
        val scrollScope = source as ScrollScope
        total += scrollScope.scrollBy(value)
    }
}
