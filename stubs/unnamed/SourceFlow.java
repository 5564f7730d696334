package unnamed;

import kotlinx.coroutines.flow.Flow;

/** Stands in for kotlinx.coroutines' Flow under the name some compiled Compose code gives it: a Flow. */
public interface SourceFlow extends Flow<Object> {
}
