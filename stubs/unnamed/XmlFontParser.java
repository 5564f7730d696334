package unnamed;

import kotlin.math.MathKt;

/**
 * The code's name for Jetpack Compose's Color(argb): fromArgb hands on to ColorValue.fromArgb. Also
 * kotlin.math's roundToLong (MathKt.roundToLong), as AnimationStep calls it.
 */
public final class XmlFontParser {
    private XmlFontParser() {
    }

    public static long fromArgb(long argb) { return ColorValue.fromArgb(argb); }

    public static long roundToLong(double value) { return MathKt.roundToLong(value); }
}
