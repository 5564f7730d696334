package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

/** Stands in for Jetpack Compose UI's MeasureResult: the size laid out, the alignment lines and the block that places the children. */
public final class MeasureResult {
    public final int width;
    public final int height;
    public final Map alignmentLines;
    public final Function1 placementBlock;

    public MeasureResult(int width, int height, Map alignmentLines, Function1 placementBlock) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.placementBlock = placementBlock;
    }
}
