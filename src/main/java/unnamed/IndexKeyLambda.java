package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * A lazy list's key or content-type function by index: the item at the index, handed to keys.
 * Kinds 0 and 1 are the new section's key and type, 2 and 3 the earlier section's (DispatchTask2
 * kind 0); all do the same.
 */
public final class IndexKeyLambda implements Function1<Object, Object> {
    public final Function1 keys;
    public final List items;
    public final byte kind;

    public IndexKeyLambda(Function1 keys, List items, byte kind) {
        this.keys = keys;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        return keys.invoke(items.get(((Number) index).intValue()));
    }
}
