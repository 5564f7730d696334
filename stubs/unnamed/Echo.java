package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stands in for Jetpack Compose UI's observeReads for a Modifier.Node: runs the block under the
 * node's key, re-running it when a state it read changes. The stand-in has no read observation
 * (a state change recomposes the whole root instead), so the block runs once, now.
 */
public final class Echo {
    private Echo() {
    }

    public static void callback(FormatBase node, Object key, Function0<?> block) {
        block.invoke();
    }
}
