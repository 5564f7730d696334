/*
 * Wraps System.currentTimeMillis as a Kotlin no-argument function reference, so code that takes a
 * Function0 can read the wall clock; the shared instance records the method's name and JVM
 * signature.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CurrentTimeMillisFunction extends FunctionReferenceImpl implements Function0 {

    /**
     * Shared instance. invoke() returns the wall-clock time in milliseconds, boxed, on every call.
     */
    public static final CurrentTimeMillisFunction CURRENT_TIME_MILLIS = new CurrentTimeMillisFunction(0, System.class,
            "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override
    public final Object invoke() {
        // The primitive long is autoboxed to Long, because invoke must return Object.
        return java.lang.System.currentTimeMillis();
    }

    public CurrentTimeMillisFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
