package unnamed;

/** Stands in for Jetpack Compose animation-core's spring(...) with defaults, as DefaultHolder calls it. */
public final class AnimationSpecs {
    private AnimationSpecs() {
    }

    /**
     * spring(visibilityThreshold = threshold): damping ratio 1 (no bounce) and stiffness 1500
     * (medium), the defaults. mask is the compiled default mask; the call gives no other argument.
     */
    public static SpringSpecValue spring(int mask, Object visibilityThreshold) {
        return new SpringSpecValue(1.0F, 1500.0F, visibilityThreshold);
    }
}
