package unnamed;

/**
 * Stands in for kotlinx.serialization's internal PrimitiveArrayBuilder, whose members are internal
 * (name-mangled) and so cannot be overridden from Java: a growable primitive array filled while a
 * primitive array is decoded.
 */
public abstract class BufferBase {
    public abstract Object toArray();

    public abstract void ensureCapacity(int capacity);

    public abstract int size();
}
