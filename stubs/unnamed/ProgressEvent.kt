// Stands in for Jetpack Compose foundation's DragEvent.DragDelta: the drag moved by delta (a packed
// Offset).
package unnamed

class ProgressEvent(val delta: Long) : ChannelEvent()
