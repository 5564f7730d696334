package unnamed;

import kotlin.Unit;

/** Stands in for kotlin.Unit.INSTANCE under the name UnitValue.INSTANCE. */
public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitValue() {
    }
}
