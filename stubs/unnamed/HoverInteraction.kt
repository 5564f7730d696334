// Stands in for Jetpack Compose foundation's HoverInteraction: Enter when a pointer starts hovering,
// Exit(enter) when the hover that Enter started ends.
package unnamed

interface HoverInteraction : Interaction {
    class Enter : HoverInteraction

    class Exit(val enter: Enter) : HoverInteraction
}
