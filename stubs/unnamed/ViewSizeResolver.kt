// Stands in for coil3.size.ViewSizeResolver (coil-core-android is not in the build; its getSize()
// is private there): the view, and its size once laid out, or null while a side is still unknown.
package unnamed

import android.view.View
import android.view.ViewGroup
import coil3.size.Dimension
import coil3.size.Size

class ViewSizeResolver(@JvmField val view: View, private val subtractPadding: Boolean) {

    fun getSize(): Size? {
        val width = dimension(
            view.layoutParams?.width ?: -1,
            view.width,
            if (subtractPadding) view.paddingLeft + view.paddingRight else 0,
        ) ?: return null
        val height = dimension(
            view.layoutParams?.height ?: -1,
            view.height,
            if (subtractPadding) view.paddingTop + view.paddingBottom else 0,
        ) ?: return null
        return Size(width, height)
    }

    private fun dimension(paramSize: Int, viewSize: Int, paddingSize: Int): Dimension? {
        if (paramSize == ViewGroup.LayoutParams.WRAP_CONTENT) return Dimension.Undefined
        val insetParamSize = paramSize - paddingSize
        if (insetParamSize > 0) return Dimension(insetParamSize)
        val insetViewSize = viewSize - paddingSize
        if (insetViewSize > 0) return Dimension(insetViewSize)
        return null
    }
}
