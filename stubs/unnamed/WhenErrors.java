package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Stands in for the throw of kotlin.NoWhenBranchMatchedException under the name WhenErrors.noMatch. */
public final class WhenErrors {
    private WhenErrors() {
    }

    public static void noMatch() {
        throw new NoWhenBranchMatchedException();
    }
}
