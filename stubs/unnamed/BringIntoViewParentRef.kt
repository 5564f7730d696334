// Stands in for Jetpack Compose UI's BringIntoViewModifierNode (the bring-into-view parent): a
// node that scrolls so that a child's bounds come into view.
package unnamed

interface BringIntoViewParentRef {
    /** Brings the bounds boundsProvider gives (in childCoordinates) into view. */
    suspend fun bringChildIntoView(childCoordinates: UiNode, boundsProvider: () -> Any?)
}
