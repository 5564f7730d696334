// Stands in for the IllegalStateException a compiled coroutine throws when it is resumed in a state it
// cannot be in ("call to 'resume' before 'invoke' with coroutine").
package unnamed

object StateErrors {
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}
