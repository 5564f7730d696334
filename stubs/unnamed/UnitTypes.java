package unnamed;

/** Stands in for Jetpack Compose's TextUnitType equality. */
public final class UnitTypes {
    private UnitTypes() {
    }

    public static boolean same(long type, long other) {
        return type == other;
    }
}
