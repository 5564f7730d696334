// Stands in for Jetpack Compose's IntRect: a rectangle in whole pixels, edges left, top, right, bottom.
package unnamed

class IntBounds(
    @JvmField val left: Int,
    @JvmField val top: Int,
    @JvmField val right: Int,
    @JvmField val bottom: Int,
)
