// Stands in for Jetpack Compose foundation's Orientation under the name the scrolling code gives
// it: the same enum as Orientation (Vertical, Horizontal).
package unnamed

typealias ScrollAxis = Orientation
