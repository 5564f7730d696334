package unnamed;

/** The code's name for Jetpack Compose's setCompositeKeyHash updater: applyKeyHash hands on to NodeHelpers.setKeyHash. */
public final class StringFormatter {
    private StringFormatter() {
    }

    public static void applyKeyHash(int hash, UiComposer composer, NodeSetter setter, UiComposer updating) { NodeHelpers.setKeyHash(hash, composer, setter, updating); }
}
