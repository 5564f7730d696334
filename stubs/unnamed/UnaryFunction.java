package unnamed;

import kotlin.jvm.functions.Function1;

/** Stands in for Kotlin's Function1 under the name some compiled Compose code gives it: a Function1. */
public interface UnaryFunction extends Function1<Object, Object> {
}
