// Stands in for Jetpack Compose material's RippleNode: the node of an indication ripple. Presses
// start and end ripples once the node has a size (before that they wait in pendingInteractions);
// the other interactions go to its StateLayer. Nothing is drawn here, so invalidateDraw does nothing.
package unnamed

import androidx.collection.MutableObjectList

class RippleNode(val bounded: Boolean, val rippleAlpha: () -> Any?) {
    var hasValidSize = false
    val pendingInteractions = MutableObjectList<PressInteraction>()
    var stateLayer: StateLayer? = null

    /** The presses whose ripple is showing. */
    private val ripples = ArrayList<PressInteraction.Press>()

    fun handlePressInteraction(interaction: PressInteraction) {
        when (interaction) {
            is PressInteraction.Press -> ripples.add(interaction)
            is PressInteraction.Release -> ripples.remove(interaction.press)
            is PressInteraction.Cancel -> ripples.remove(interaction.press)
        }
    }

    fun invalidateDraw() {
    }
}
