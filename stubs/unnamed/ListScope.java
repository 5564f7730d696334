package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/** Stands in for Jetpack Compose's LazyListScope: collects a lazy list's items. */
public final class ListScope {
    final ArrayList<Object> keys = new ArrayList<>();
    final ArrayList<Function3> single = new ArrayList<>();
    final ArrayList<Function4> indexed = new ArrayList<>();
    final ArrayList<Integer> indexes = new ArrayList<>();

    ListScope() {
    }

    public void item(Object key, Object contentType, Function3 content) {
        keys.add(key);
        single.add(content);
        indexed.add(null);
        indexes.add(0);
    }

    /** count items; key gives each index's key (null gives the index). */
    public void items(int count, Function1 key, Function1 contentType, Function4 itemContent) {
        for (int index = 0; index < count; index++) {
            keys.add(key != null ? key.invoke(index) : index);
            single.add(null);
            indexed.add(itemContent);
            indexes.add(index);
        }
    }
}
