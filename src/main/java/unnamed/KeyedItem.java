package unnamed;

/** An entry with a key, as KeyedValue is. */
public interface KeyedItem {
}
