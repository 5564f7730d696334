// Stands in for Jetpack Compose's AnimationSpec: how an animated value moves to its target (tween,
// spring ...). The stand-in animates nothing, so a spec is only carried.
package unnamed

interface AnimationSpec
