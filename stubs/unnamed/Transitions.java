package unnamed;

/** Stands in for Jetpack Compose's fadeIn, fadeOut and the default slide spring. */
public final class Transitions {
    /** The spring slideIn/Out use by default (stiffness medium-low, threshold one pixel each way). */
    public static final SpringSpecValue DEFAULT_OFFSET_SPEC = new SpringSpecValue(1f, 400f, (1L << 32) | 1L);

    private Transitions() {
    }

    /** fadeIn(animationSpec, initialAlpha) with defaults: mask bit 1 takes the default spec, bit 2 alpha 0. */
    public static EnterTransition fadeIn(Object animationSpec, int mask) {
        return new EnterTransition(new TransitionData(new Fade((mask & 1) != 0 ? null : animationSpec), null, null, null));
    }

    /** fadeOut(animationSpec, targetAlpha) with defaults, as fadeIn. */
    public static ExitTransition fadeOut(Object animationSpec, int mask) {
        return new ExitTransition(new TransitionData(new Fade((mask & 1) != 0 ? null : animationSpec), null, null, null));
    }

    /** A fade and its spec (null for the default). */
    static final class Fade {
        final Object animationSpec;

        Fade(Object animationSpec) {
            this.animationSpec = animationSpec;
        }
    }
}
