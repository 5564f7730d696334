package unnamed;

/**
 * Stands in for Jetpack Compose's outlined set-composite-key-hash step under the obfuscated name
 * yq0: l hands on to the Compose stand-in's NodeHelpers.setKeyHash.
 */
public final class yq0 {
    private yq0() {
    }

    public static void l(int hash, UiComposer composer, q00 setter, UiComposer updating) {
        NodeHelpers.setKeyHash(hash, composer, (NodeSetter) setter, updating);
    }
}
