// Stands in for the suspending transform of an unidentified kotlinx.coroutines flow operator
// (SwitchFunction kind 1), and its wrapper (TransformerWrapper, kind 0 of a merged lambda).
package unnamed

fun interface Transformer {
    suspend fun transform(value: Any?): Any?
}

class TransformerWrapper(private val transformer: Transformer, private val kind: Byte) {
    suspend fun apply(value: Any?): Any? = transformer.transform(value)
}
