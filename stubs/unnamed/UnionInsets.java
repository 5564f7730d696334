package unnamed;

/** Stands in for Jetpack Compose's WindowInsets.union: the larger of the two on each side. */
public final class UnionInsets extends InsetsValue {
    final InsetsValue first;
    final InsetsValue second;

    public UnionInsets(InsetsValue first, InsetsValue second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public int getBottom(ScreenDensity density) {
        return Math.max(first.getBottom(density), second.getBottom(density));
    }
}
