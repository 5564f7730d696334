package unnamed;

/**
 * Holds compiled-code outlines of a data class's members: its hash step (hashFloat) and its
 * toString template's first parts (concat).
 */
public final class DataClassOutlines {
    private DataClassOutlines() {
    }

    /** One step of a data class's hashCode: (the float's hash + the hash so far) times the multiplier. */
    public static int hashFloat(float value, int hash, int multiplier) {
        return (Float.hashCode(value) + hash) * multiplier;
    }

    /** A StringBuilder holding the parts in order, for the template's remaining appends. */
    public static StringBuilder concat(String a, String b, String c, String d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }
}
