package unnamed

import android.text.Layout
import unnamed.LayoutCompat as q51
import unnamed.ScrollScope as y00
import unnamed.TextLayout as ic3

class OffsetCache private constructor (val source :Any) {
    /**
     * -1 matches no key built from a non-negative index, so the first lookup always computes.
     */
    constructor(layout: ic3) : this(layout as Any) { cachedKey = -1 }
    constructor(key: Int, producer: y00) : this(producer as Any) { cachedKey = key }

    var cachedKey: Int = 0
    var total :Float = 0.0f


    fun getCachedOffset(index: Int, isHorizontal: Boolean, isLtr: Boolean, usePrimary: Boolean): Float {
        val layout = source as ic3
        val isBoundary = isHorizontal && run {
            val line = q51.E(layout.f, index, isHorizontal)
            index == layout.f.getLineStart(line) || index == layout.e(line)
        }
        val queryType = if (usePrimary) { if (isBoundary) 0 else 1 } else { if (isBoundary) 2 else 3 }
        // Packs index and the two-bit query type into one key; index 5 with type 2 gives 22.
        val rawKey = index * 4 + queryType

        if (cachedKey == rawKey) return total

        val result = if (usePrimary) { layout.i(index, isHorizontal) } else { layout.j(index, isHorizontal) }

        // Only LTR results are cached; other calls return the fresh value and keep the previous
        // entry.
        if (isLtr) { cachedKey = rawKey; total = result }
        return result
    }

    suspend fun accumulate(value: Float) {
        val q = source as y00
        total += q.h(value)
    }
}

// The compiled names in this file: ic3 is the text's TextLayout (f its android Layout, e the line
// end, i and j the primary and secondary horizontal positions), q51.E LayoutCompat's line for an
// offset, y00 the ScrollScope (h is scrollBy).
private val ic3.f: Layout
    get() = layout

private fun ic3.e(line: Int): Int = getLineEnd(line)

private fun ic3.i(offset: Int, upstream: Boolean): Float = getPrimaryHorizontal(offset, upstream)

private fun ic3.j(offset: Int, upstream: Boolean): Float = getSecondaryHorizontal(offset, upstream)

private fun q51.E(layout: Layout, offset: Int, upstream: Boolean): Int = getLineForOffset(layout, offset, upstream)

private fun y00.h(pixels: Float): Float = scrollBy(pixels)
