package unnamed;

/**
 * Stands in for Jetpack Compose's Updater under the obfuscated name k01: O hands on to the
 * Compose stand-in's NodeUpdater.set (Updater.set), H to NodeUpdater.finishKeyHash (Updater.reconcile).
 */
public final class k01 {
    private k01() {
    }

    public static void O(q00 setter, UiComposer composer, Object value) {
        NodeUpdater.set((NodeSetter) setter, composer, value);
    }

    public static void H(UiComposer composer) {
        NodeUpdater.finishKeyHash(composer);
    }
}
