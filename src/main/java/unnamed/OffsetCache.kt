package unnamed

import android.text.Layout
import unnamed.LayoutCompat as q51

class OffsetCache private constructor (val source :Any) {
    /**
     * -1 matches no key built from a non-negative index, so the first lookup always computes.
     */
    constructor(layout: TextLayout) : this(layout as Any) { cachedKey = -1 }
    constructor(key: Int, producer: ScrollScope) : this(producer as Any) { cachedKey = key }

    var cachedKey: Int = 0
    var total :Float = 0.0f


    fun getCachedOffset(index: Int, isHorizontal: Boolean, isLtr: Boolean, usePrimary: Boolean): Float {
        val textLayout = source as TextLayout
        val isBoundary = isHorizontal && run {
            val line = q51.E(textLayout.layout, index, isHorizontal)
            index == textLayout.layout.getLineStart(line) || index == textLayout.e(line)
        }
        val queryType = if (usePrimary) { if (isBoundary) 0 else 1 } else { if (isBoundary) 2 else 3 }
        // Packs index and the two-bit query type into one key; index 5 with type 2 gives 22.
        val rawKey = index * 4 + queryType

        if (cachedKey == rawKey) return total

        val result = if (usePrimary) { textLayout.i(index, isHorizontal) } else { textLayout.j(index, isHorizontal) }

        // Only LTR results are cached; other calls return the fresh value and keep the previous
        // entry.
        if (isLtr) { cachedKey = rawKey; total = result }
        return result
    }

    suspend fun accumulate(value: Float) {
        val scrollScope = source as ScrollScope
        total += scrollScope.h(value)
    }
}

// Short private names this file still uses: on the text's TextLayout, e is the line end, i and j the
// primary and secondary horizontal positions; q51.E is LayoutCompat's line for an offset; on the
// ScrollScope, h is scrollBy.
private fun TextLayout.e(line: Int): Int = getLineEnd(line)

private fun TextLayout.i(offset: Int, upstream: Boolean): Float = getPrimaryHorizontal(offset, upstream)

private fun TextLayout.j(offset: Int, upstream: Boolean): Float = getSecondaryHorizontal(offset, upstream)

private fun q51.E(layout: Layout, offset: Int, upstream: Boolean): Int = getLineForOffset(layout, offset, upstream)

private fun ScrollScope.h(pixels: Float): Float = scrollBy(pixels)
