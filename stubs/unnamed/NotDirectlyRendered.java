package unnamed;

/**
 * Stands in for AndroidSVG's SVG.NotDirectlyRendered (package-private in com.caverock.androidsvg):
 * marks an element that is drawn only where another element refers to it.
 */
public interface NotDirectlyRendered {
}
