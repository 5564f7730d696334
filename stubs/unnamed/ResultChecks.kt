// Stands in for kotlin's ResultKt.throwOnFailure, which the stdlib keeps internal, so Kotlin code
// outside it cannot call it: a resumed coroutine rethrows the failure it was resumed with.
package unnamed

object ResultChecks {
    fun throwOnFailure(result: Result<Any?>) {
        result.getOrThrow()
    }
}
