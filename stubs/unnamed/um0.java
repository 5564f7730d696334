package unnamed;

/**
 * Stands in for Jetpack Compose's fadeIn and fadeOut with default arguments under the obfuscated names
 * um0.b and um0.c (CountrySheet): they hand on to the Compose stand-in's Transitions.fadeIn and fadeOut.
 */
public final class um0 {
    private um0() {
    }

    public static EnterTransition b(Object animationSpec, int mask) {
        return Transitions.fadeIn(animationSpec, mask);
    }

    public static ExitTransition c(Object animationSpec, int mask) {
        return Transitions.fadeOut(animationSpec, mask);
    }
}
