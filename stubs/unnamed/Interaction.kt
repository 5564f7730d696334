// Stands in for Jetpack Compose foundation's Interaction (androidx.compose.foundation.interaction):
// the base of the focus, hover, press and drag events an InteractionSource emits.
package unnamed

interface Interaction
