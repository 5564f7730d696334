package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * Stands in for the throw of kotlin.NoWhenBranchMatchedException under the names Errors.unreachable
 * and Errors.noWhenBranchMatched.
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
}
