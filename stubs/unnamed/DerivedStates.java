package unnamed;

import kotlin.jvm.functions.Function0;

/** Stands in for Jetpack Compose's derivedStateOf: the value is computed again on each read. */
public final class DerivedStates {
    private DerivedStates() {
    }

    public static ReadableState derived(Function0 calculation) {
        return calculation::invoke;
    }
}
