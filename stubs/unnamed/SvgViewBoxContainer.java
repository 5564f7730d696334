package unnamed;

/**
 * Stands in for AndroidSVG's SVG.SvgViewBoxContainer (package-private in com.caverock.androidsvg):
 * the base of the pattern element, which names its element kind.
 */
public abstract class SvgViewBoxContainer {
    public abstract String getNodeName();
}
