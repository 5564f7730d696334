package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

/** Stands in for Jetpack Compose UI's MeasureScope: layout(width, height, alignmentLines, placementBlock). */
public interface MeasureScope {
    default MeasureResult layout(int width, int height, Map alignmentLines, Function1 placementBlock) {
        return new MeasureResult(width, height, alignmentLines, placementBlock);
    }
}
