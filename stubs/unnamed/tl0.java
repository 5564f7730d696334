package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Stands in for kotlin.collections.CollectionsKt.emptyList() (EmptyList) under the obfuscated name tl0.j. */
public final class tl0 {
    public static final List j = CollectionsKt.emptyList();

    private tl0() {
    }
}
