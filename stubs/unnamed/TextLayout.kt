// Stands in for Jetpack Compose UI text's TextLayout (android): the android.text.Layout of a text
// and the horizontal positions of its offsets, where an offset on a line boundary is read on the
// line before it when upstream (at that line's end).
package unnamed

import android.text.Layout

class TextLayout(val layout: Layout) {
    fun getLineEnd(line: Int): Int = layout.getLineEnd(line)

    fun getPrimaryHorizontal(offset: Int, upstream: Boolean): Float =
        lineEndIfUpstream(offset, upstream) ?: layout.getPrimaryHorizontal(offset)

    fun getSecondaryHorizontal(offset: Int, upstream: Boolean): Float =
        lineEndIfUpstream(offset, upstream) ?: layout.getSecondaryHorizontal(offset)

    private fun lineEndIfUpstream(offset: Int, upstream: Boolean): Float? {
        val line = LayoutCompat.getLineForOffset(layout, offset, upstream)
        if (line == layout.getLineForOffset(offset)) return null
        return if (layout.getParagraphDirection(line) == Layout.DIR_RIGHT_TO_LEFT) layout.getLineLeft(line) else layout.getLineRight(line)
    }
}
