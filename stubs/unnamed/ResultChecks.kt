// Stands in for kotlin's ResultKt.throwOnFailure (internal to the stdlib) under the name the compiled
// suspend lambdas use: a resumed coroutine rethrows the failure it was resumed with.
package unnamed

object ResultChecks {
    fun check(result: Result<Any?>) {
        result.getOrThrow()
    }
}
