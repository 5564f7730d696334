// Stands in for Jetpack Compose UI text's LayoutCompat.getLineForOffset(offset, upstream) on an
// android.text.Layout.
package unnamed

import android.text.Layout

object LayoutCompat {
    /**
     * The line of [offset]; an offset on a line boundary belongs to the line before it when
     * [upstream] is true, and to the line after it otherwise.
     */
    fun getLineForOffset(layout: Layout, offset: Int, upstream: Boolean): Int {
        if (offset <= 0) return 0
        if (offset >= layout.text.length) return layout.lineCount - 1
        val downstreamLine = layout.getLineForOffset(offset)
        val lineStart = layout.getLineStart(downstreamLine)
        val lineEnd = layout.getLineEnd(downstreamLine)
        if (lineStart != offset && lineEnd != offset) return downstreamLine
        return if (lineStart == offset) {
            if (upstream) downstreamLine - 1 else downstreamLine
        } else {
            if (upstream) downstreamLine else downstreamLine + 1
        }
    }
}
