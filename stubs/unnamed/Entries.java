package unnamed;

/** Stands in for Jetpack Compose's MutableVector: items in an array, the first size of them used. */
public final class Entries {
    public Object[] items = new Object[16];
    public int size;

    public Entries() {
    }
}
