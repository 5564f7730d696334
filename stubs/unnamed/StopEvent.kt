// Stands in for Jetpack Compose foundation's DragEvent.DragStopped: the drag ended with velocity (a
// packed Velocity, x and y in pixels per second).
package unnamed

class StopEvent(val velocity: Long) : ChannelEvent()
