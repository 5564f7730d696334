package unnamed;

/**
 * Stands in for Jetpack Compose foundation's MagnifierSpringSpec, the spring the text magnifier's
 * position animates with: SpringSpec(visibilityThreshold = Offset(0.01f, 0.01f)) with the default
 * damping ratio (1, no bounce) and stiffness (1500, medium).
 */
public final class AnimationPresets {
    public static final SpringSpecValue standard =
            new SpringSpecValue(1f, 1500f, new Offset(ObjectUtil.packFloats(0.01f, 0.01f)));

    private AnimationPresets() {
    }
}
