/*
 * Represents layer outsets whose left, top, right and bottom are all zero, exposed through one
 * shared INSTANCE. The static initializer checks the four edge values before it publishes
 * INSTANCE. equals, hashCode and toString all work from the same zero constants rather than from
 * instance fields.
 */
package unnamed;

public final class LayerOutsets {

    public static final LayerOutsets INSTANCE;

    static {
        LayerOutsets outsets = new LayerOutsets();
        float all = 0.0f;
        // There is one check per edge, each against a lower bound of zero; a failing check aborts
        // class initialisation with IllegalArgumentException before INSTANCE is assigned.
        if (!(Dp.compareTo(all, all) >= 0
                && Dp.compareTo(all, all) >= 0
                && Dp.compareTo(all, all) >= 0
                && Dp.compareTo(all, all) >= 0)) {
            throw new IllegalArgumentException("Layer outsets must be non-negative");
        }
        INSTANCE = outsets;
    }

    @Override
    public final boolean equals(Object other) {
        // The result depends only on the type and on Dp.equals applied to fixed zeros, never on
        // instance fields.
        return this == other
                || other instanceof LayerOutsets
                    && Dp.equals(0.0f, 0.0f)
                    && Dp.equals(0.0f, 0.0f)
                    && Dp.equals(0.0f, 0.0f)
                    && Dp.equals(0.0f, 0.0f);
    }

    @Override
    public final int hashCode() {
        // Every input is a constant, so every instance gets the same hash.
        int partial = DataClassOutlines.hashFloat(0.0f, DataClassOutlines.hashFloat(0.0f, Float.hashCode(0.0f) * 31, 31), 31);
        return Float.hashCode(0.0f) + partial;
    }

    @Override
    public final String toString() {
        String left = Dp.toString(0.0f);
        String top = Dp.toString(0.0f);
        String right = Dp.toString(0.0f);
        String bottom = Dp.toString(0.0f);
        return DataClassOutlines.concat("LayerOutsets(left=", left, ", top=", top, ", right=").append(right)
                .append(", bottom=").append(bottom).append(")").toString();
    }
}
