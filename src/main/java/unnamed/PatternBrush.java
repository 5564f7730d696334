/*
 * Node for the SVG pattern element, holding its transform, href, unit flags and box lengths; the
 * boxed flags may be null.
 */
package unnamed;

import android.graphics.Matrix;

public final class PatternBrush extends SvgViewBoxContainer implements NotDirectlyRendered {
    public Matrix patternTransform;

    public String href;

    public Boolean patternUnitsAreUser;

    public Boolean patternContentUnitsAreUser;

    public Length x;

    public Length y;

    public Length width;

    public Length height;

    @Override
    public final String getNodeName() {
        return "pattern";
    }
}
