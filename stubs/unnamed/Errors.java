package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Stands in for the throw of kotlin.NoWhenBranchMatchedException under the name Errors.unreachable. */
public final class Errors {
    private Errors() {
    }

    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }
}
