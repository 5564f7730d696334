package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Stands in for the throw of kotlin.NoWhenBranchMatchedException under the obfuscated name l70.b. */
public final class l70 {
    private l70() {
    }

    public static void b() {
        throw new NoWhenBranchMatchedException();
    }
}
