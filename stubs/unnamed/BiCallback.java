package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stands in for Kotlin's Function2 as the restart lambdas ActionInvoker and SceneLambda name it:
 * the (composer, changed) block a recompose scope keeps.
 */
public interface BiCallback extends Function2<Object, Object, Object> {
}
