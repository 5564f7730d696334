package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stands in for Jetpack Compose's CompositionLocalMap: the locals provided at a point of the composition. */
public final class LocalMap {
    static final LocalMap EMPTY = new LocalMap(new HashMap<>());

    private final Map<CompositionLocalKey, Object> values;

    private LocalMap(Map<CompositionLocalKey, Object> values) {
        this.values = values;
    }

    LocalMap plus(CompositionLocalKey key, Object value) {
        HashMap<CompositionLocalKey, Object> copy = new HashMap<>(values);
        copy.put(key, value);
        return new LocalMap(copy);
    }

    /** The provided value, or the local's default when none is provided. */
    Object get(CompositionLocalKey key) {
        return values.containsKey(key) ? values.get(key) : key.defaultValue();
    }
}
