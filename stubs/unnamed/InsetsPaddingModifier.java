package unnamed;

/** Stands in for Jetpack Compose's WindowInsets.only(sides) (LimitInsets). */
public final class InsetsPaddingModifier extends InsetsValue {
    final InsetsValue insets;
    final int sides;

    public InsetsPaddingModifier(InsetsValue insets, int sides) {
        this.insets = insets;
        this.sides = sides;
    }

    /**
     * Left, top and right stay 0 here, whatever the sides.
     */
    @Override
    public int getBottom(ScreenDensity density) {
        return (sides & InsetSides.BOTTOM) != 0 ? insets.getBottom(density) : 0;
    }
}
