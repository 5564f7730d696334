// Stands in for Jetpack Compose foundation's DragEvent, the events a draggable node sends itself on
// its channel: ProgressEvent (DragDelta), StopEvent (DragStopped), CancelEvent (DragCancelled).
package unnamed

abstract class ChannelEvent
