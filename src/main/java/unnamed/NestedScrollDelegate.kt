package unnamed

import kotlinx.coroutines.CoroutineScope

public class NestedScrollDelegate {
    public var primary: NestedScrollNode? = null
    public var secondary: NestedScrollNode? = null
    public var scope: CoroutineScope? = null

    /**
     * Supplies the scope returned by [findScope].
     */
    public var scopeSupplier: () -> Any? = { scope }

    /**
     * Returns the [CoroutineScope] from [scopeSupplier]; reports an error when none is available.
     */
    public fun findScope(): CoroutineScope? {
        // The supplier must return a CoroutineScope or null. Any other type makes the cast throw.
        val nestedScope = scopeSupplier() as CoroutineScope?
        if (nestedScope != null) {
            return nestedScope
        }
        error("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
    }

    /**
     * Passes [available] to the parent of [primary] and returns what it consumed,
     * or zero when there is no parent.
     */
    public suspend fun preFling(available: Velocity): Velocity {
        // With no primary or no parent, the result is zero, meaning nothing was consumed.
        return Velocity(primary?.parent()?.preFling(available)?.value ?: 0L)
    }

    /**
     * Passes the fling to the parent of [primary], or to [secondary] when there is
     * no parent, and returns the consumed velocity.
     */
    public suspend fun postFling(consumed: Velocity, available: Velocity): Velocity {
        val parent = primary?.parent()
        // secondary is used only when primary has no parent. If both are missing, the result is
        // zero.
        if (parent == null) {
            return Velocity(secondary?.postFling(consumed, available)?.value ?: 0L)
        }
        return Velocity(primary?.parent()?.postFling(consumed, available)?.value ?: 0L)
    }
}

