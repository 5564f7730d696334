package unnamed;

/**
 * Stands in for Jetpack Compose's LayoutNode constructor (LayoutNode.Constructor) under its
 * obfuscated name lf1.b0 (CountrySheet): the Compose stand-in's UiNode.CONSTRUCTOR.
 */
public final class lf1 {
    public static final NodeConstructor b0 = UiNode.CONSTRUCTOR;

    private lf1() {
    }
}
