// Stands in for Jetpack Compose's IntRect.toAndroidRect(): the same edges as an android.graphics.Rect.
package unnamed

import android.graphics.Rect

object RectConversions {
    @JvmStatic
    fun toAndroidRect(bounds: IntBounds): Rect = Rect(bounds.left, bounds.top, bounds.right, bounds.bottom)
}
