package unnamed;

import kotlin.jvm.functions.Function0;

/** Stands in for Kotlin's Function0 under the name some compiled Compose code gives it: a Function0. */
public interface Callback extends Function0<Object> {
}
