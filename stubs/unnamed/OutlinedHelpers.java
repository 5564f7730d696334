package unnamed;

/**
 * The code's name for R8-outlined helpers: concat is plain string concatenation, setCompositeKeyHash
 * hands on to NodeHelpers.setKeyHash.
 */
public final class OutlinedHelpers {
    private OutlinedHelpers() {
    }

    public static String concat(String text, Object value) { return text + value; }

    public static void setCompositeKeyHash(int hash, UiComposer composer, NodeSetter setter, UiComposer updating) { NodeHelpers.setKeyHash(hash, composer, setter, updating); }
}
