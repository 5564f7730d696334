package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The nav rail's border (kind 2), drawn behind it: a divider-coloured line 1 dp wide along its end edge. */
public final class RailBorderDrawer implements Function1<DrawScope, Unit> {
    private final AppColors colors;

    public RailBorderDrawer(AppColors colors, int kind) {
        this.colors = colors;
    }

    @Override
    public Unit invoke(DrawScope scope) {
        float stroke = scope.toPx(1.0F);
        long size = scope.getSize();
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) size);
        // Offsets and sizes pack x (or width) in the high 32 bits and y (or height) in the low.
        long topLeft = ((long) Float.floatToRawIntBits(width - stroke) << 32) | (Float.floatToRawIntBits(0.0F) & 4294967295L);
        long lineSize = ((long) Float.floatToRawIntBits(stroke) << 32) | (Float.floatToRawIntBits(height) & 4294967295L);
        DrawScope.drawRoundRectDefault(scope, colors.divider, topLeft, lineSize, 0L, 240);
        return Unit.INSTANCE;
    }
}
