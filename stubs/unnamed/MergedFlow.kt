// Stands in for an unidentified kotlinx.coroutines flow operator (SwitchFunction kind 1 builds it):
// the upstream's values, each passed through the suspending transform.
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MergedFlow(private val upstream: Flow<Any?>, private val transform: TransformerWrapper) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { collector.emit(transform.apply(it)) }
    }
}
