package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

/** Stands in for kotlin.collections.MapsKt.emptyMap() (EmptyMap) under the obfuscated name ul0.j. */
public final class ul0 {
    public static final Map j = MapsKt.emptyMap();

    private ul0() {
    }
}
