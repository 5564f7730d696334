// Stands in for Jetpack Compose foundation's FocusInteraction: Focus when a component gains focus,
// Unfocus(focus) when it loses the focus that Focus started.
package unnamed

interface FocusInteraction : Interaction {
    class Focus : FocusInteraction

    class Unfocus(val focus: Focus) : FocusInteraction
}
