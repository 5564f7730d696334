// Stands in for Jetpack Compose material's ripple StateLayer: the hover, focus and drag layer of a
// ripple. It keeps the open interactions, the one shown now, and the layer's alpha as an animated
// value; RippleNode creates it on the first such interaction. Nothing is drawn here.
package unnamed

class StateLayer {
    var bounded = false
    var rippleAlpha: (() -> Any?)? = null
    lateinit var animatedAlpha: AnimatedValue
    var interactions: MutableList<Interaction> = ArrayList()
    var currentInteraction: Interaction? = null
}
