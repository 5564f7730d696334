package unnamed;

/** Stands in for Jetpack Compose's SpringSpec: carried by transitions, nothing animates. */
public final class SpringSpecValue implements AnimationSpec {
    final float dampingRatio;
    final float stiffness;
    final Object visibilityThreshold;

    public SpringSpecValue(float dampingRatio, float stiffness, Object visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }
}
