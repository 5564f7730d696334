// Stands in for Jetpack Compose foundation's DragInteraction: Start when a drag begins, Stop(start)
// or Cancel(start) when the drag that Start began ends.
package unnamed

interface DragInteraction : Interaction {
    class Start : DragInteraction

    class Stop(val start: Start) : DragInteraction

    class Cancel(val start: Start) : DragInteraction
}
