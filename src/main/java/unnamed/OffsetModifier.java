/*
 * Layout node that measures its child with the incoming constraints unchanged and reports the
 * child's size as its own. Placement is handed to a SwitchFunction (mode 23) built from this node
 * and the measured placeable.
 */
package unnamed;

import kotlin.collections.MapsKt;

public final class OffsetModifier extends FormatBase implements LayoutModifierNode {

    public float offsetX, offsetY;
    public boolean clipEnabled;

    @Override
    public final MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        Placeable placeable = measurable.measure(constraints);
        int width = placeable.width;
        int height = placeable.height;
        SwitchFunction switchFunction = new SwitchFunction(this, placeable, (byte) 23);
        return scope.layout(width, height, MapsKt.emptyMap(), switchFunction);
    }

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }
}
