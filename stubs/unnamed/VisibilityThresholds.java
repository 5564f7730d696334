package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stands in for Jetpack Compose animation-core's VisibilityThresholdMap: for each animatable
 * type (by name here, as the stand-in has no type converters), the change below which an
 * animation counts as finished.
 */
public final class VisibilityThresholds {
    public static final Map<String, Float> REGISTRY;

    static {
        LinkedHashMap<String, Float> thresholds = new LinkedHashMap<>();
        thresholds.put("Int", 1.0F);
        thresholds.put("IntSize", 1.0F);
        thresholds.put("IntOffset", 1.0F);
        thresholds.put("Float", 0.01F);
        thresholds.put("Rect", 0.5F);
        thresholds.put("Size", 0.5F);
        thresholds.put("Offset", 0.5F);
        thresholds.put("Dp", 0.1F);
        REGISTRY = Collections.unmodifiableMap(thresholds);
    }

    private VisibilityThresholds() {
    }
}
