package unnamed;

import kotlin.collections.EmptyList;

/** Stands in for kotlin.collections.EmptyList.INSTANCE under the name BlankList.INSTANCE. */
public final class BlankList {
    public static final EmptyList INSTANCE = EmptyList.INSTANCE;

    private BlankList() {
    }
}
