// Stands in for the throw of kotlin.KotlinNothingValueException (internal to the Kotlin stdlib) that
// compiled code emits where a call typed Nothing returned after all.
package unnamed;

import kotlin.KotlinNothingValueException;

public final class NothingErrors {
    private NothingErrors() {
    }

    public static void raise() {
        throw new KotlinNothingValueException();
    }
}
