package unnamed;

import kotlin.KotlinNothingValueException;

/**
 * The code's name for what kotlinc emits after a call that returns Nothing: throwUnreachable throws
 * kotlin.KotlinNothingValueException.
 */
public final class KotlinErrors {
    private KotlinErrors() {
    }

    public static void throwUnreachable() { throw new KotlinNothingValueException(); }
}
