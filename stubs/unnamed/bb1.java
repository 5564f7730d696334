package unnamed;

/**
 * Stands in for Jetpack Compose's padding(horizontal, vertical) with default arguments under the
 * obfuscated name bb1: Z hands on to the Compose stand-in's Boxes.paddingSymmetric(modifier, h, v, mask).
 */
public final class bb1 {
    private bb1() {
    }

    public static UiModifier Z(UiModifier modifier, float horizontal, float vertical, int mask) {
        return Boxes.paddingSymmetric(modifier, horizontal, vertical, mask);
    }
}
