// Stands in for Jetpack Compose foundation's PressInteraction: Press at a position (a packed Offset),
// then Release(press) or Cancel(press) for that press.
package unnamed

interface PressInteraction : Interaction {
    class Press(val pressPosition: Long) : PressInteraction

    class Release(val press: Press) : PressInteraction

    class Cancel(val press: Press) : PressInteraction
}
