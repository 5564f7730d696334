package unnamed;

/** The value half of a KeyedValue. */
public interface ValueHolder {
}
