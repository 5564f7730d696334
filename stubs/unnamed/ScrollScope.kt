// Stands in for Jetpack Compose foundation's ScrollScope: scrolls by a delta in pixels and returns
// the part consumed. The stand-in lays nothing out, so nothing implements it here.
package unnamed

interface ScrollScope {
    fun scrollBy(pixels: Float): Float
}
