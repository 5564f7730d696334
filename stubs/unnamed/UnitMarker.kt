// Stands in for kotlin.Unit under the name the compiled suspend lambdas (ResourceCoroutine.kt,
// DelayedActionCoroutine.kt) use: instance is Unit itself.
package unnamed

object UnitMarker {
    @JvmField
    val instance: Unit = Unit
}
