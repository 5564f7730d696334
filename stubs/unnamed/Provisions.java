package unnamed;

import java.util.Objects;

/** Stands in for the null check java.util.Objects.requireNonNull under the name Provisions.checkNotNull. */
public final class Provisions {
    private Provisions() {
    }

    public static Object checkNotNull(Object value) {
        return Objects.requireNonNull(value);
    }
}
