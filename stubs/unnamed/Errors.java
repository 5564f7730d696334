package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * Stands in for the throw of kotlin.NoWhenBranchMatchedException under the names Errors.unreachable
 * and Errors.noWhenBranchMatched, and of IllegalArgumentException under Errors.illegalArgument.
 */
public final class Errors {
    private Errors() {
    }

    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    /** Kotlin's require failure as an R8 outline: the message is prefix + name (arguments reversed). */
    public static void illegalArgument(String name, String prefix) {
        throw new IllegalArgumentException(prefix + name);
    }
}
