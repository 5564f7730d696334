package unnamed;

/**
 * Stands in for AndroidSVG's SVG.Length (package-private in com.caverock.androidsvg), the type of
 * the pattern's position and size; nothing reads one yet.
 */
public final class Length {
}
