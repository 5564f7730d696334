package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stands in for Kotlin's Function2 under the name BinaryFunction. Its callers spell the call two
 * ways: invoke (PairedTask, ContentLambda) and apply (SwitchFunction kind 25, FloatScaleFunction).
 * Each spelling hands on to the other, so an implementer overrides exactly one of them.
 */
public interface BinaryFunction extends Function2<Object, Object, Object> {
    @Override
    default Object invoke(Object first, Object second) {
        return apply(first, second);
    }

    default Object apply(Object first, Object second) {
        return invoke(first, second);
    }
}
