// Stands in for Jetpack Compose's Velocity: x and y in pixels per second, packed as float bits in
// one long (x in the high half, y in the low).
package unnamed

class Velocity(val value: Long)
