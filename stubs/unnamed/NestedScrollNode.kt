// Stands in for Jetpack Compose's NestedScrollNode as NestedScrollDispatcher (NestedScrollDelegate)
// uses it: its parent node in the nested scroll chain and the fling it passes up. The stand-in lays
// nothing out and scrolls nothing, so no node implements it here.
package unnamed

interface NestedScrollNode {
    /** The nearest nested scroll node above this one, or null at the top. */
    fun parent(): NestedScrollNode?

    /** Offered a fling before the child takes it; returns the velocity consumed. */
    suspend fun preFling(available: Velocity): Velocity

    /** Told of a fling after the child took [consumed]; returns the velocity consumed of [available]. */
    suspend fun postFling(consumed: Velocity, available: Velocity): Velocity
}
