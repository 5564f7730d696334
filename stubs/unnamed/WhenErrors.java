package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Stands in for the throw of kotlin.NoWhenBranchMatchedException under the names WhenErrors.noMatch and noBranch. */
public final class WhenErrors {
    private WhenErrors() {
    }

    public static void noMatch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noBranch() { noMatch(); }
}
