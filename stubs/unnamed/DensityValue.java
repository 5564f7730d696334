package unnamed;

/** Stands in for Jetpack Compose's Density(density, fontScale). */
public final class DensityValue implements ScreenDensity {
    final float density;
    final float fontScale;

    public DensityValue(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public int roundToPx(float dp) {
        // Negative infinity rounds to Integer.MIN_VALUE here, unlike Compose, which returns
        // Constraints.Infinity for any infinite size.
        return Math.round(dp * density);
    }

    @Override
    public long unscaledSp(float value) {
        return TextUnits.sp(value / fontScale);
    }
}
