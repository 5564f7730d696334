// Stands in for Jetpack Compose's NestedScrollNode as NestedScrollDispatcher (NestedScrollDelegate)
// uses it: its parent node in the nested scroll chain and the fling it passes up. The stand-in lays
// nothing out and scrolls nothing, so no node implements it here. Also the type of the dispatcher's
// scope lambda.
package unnamed

/** The type of NestedScrollDispatcher's calculateNestedScrollScope: gives the scope, or null. */
typealias NestedScopeCalculation = () -> Any?

interface NestedScrollNode {
    /** The nearest nested scroll node above this one, or null at the top. */
    fun parent(): NestedScrollNode?

    /** Offered a fling before the child takes it; returns the velocity consumed. */
    suspend fun preFling(available: Velocity): Velocity

    /** Told of a fling after the child took [consumed]; returns the velocity consumed of [available]. */
    suspend fun postFling(consumed: Velocity, available: Velocity): Velocity
}
