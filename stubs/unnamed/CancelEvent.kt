// Stands in for Jetpack Compose foundation's DragEvent.DragCancelled: the drag was cancelled.
package unnamed

object CancelEvent : ChannelEvent()
