package unnamed;

import kotlin.jvm.functions.Function0;

/** The code's name for Kotlin's Function0 as a click handler. */
public interface Producer extends Function0<Object> {
}
