// Stands in for Jetpack Compose's ComposeScrollCaptureCallback, which answers Android's scroll capture
// image requests for a scrolling container. Its content shows viewportHeight pixels from scrollAmount
// down. capture scrolls the requested area (in content coordinates) into view, as far as it fits,
// and gives the part of it the viewport then shows, in the same coordinates, or an empty rectangle
// when none of it is shown. The stand-in draws nothing, so nothing goes into the session's surface.
package unnamed

import android.view.ScrollCaptureSession

class ScrollCaptureHandler(val viewportHeight: Int, var scrollAmount: Int) {
    suspend fun capture(session: ScrollCaptureSession?, area: IntBounds): IntBounds {
        if (area.top < scrollAmount) {
            scrollAmount = area.top
        } else if (area.bottom > scrollAmount + viewportHeight) {
            scrollAmount = maxOf(area.top, area.bottom - viewportHeight)
        }
        val top = maxOf(area.top, scrollAmount)
        val bottom = minOf(area.bottom, scrollAmount + viewportHeight)
        if (top >= bottom) {
            return IntBounds(0, 0, 0, 0)
        }
        return IntBounds(area.left, top, area.right, bottom)
    }
}
