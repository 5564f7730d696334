package unnamed;

import java.util.NoSuchElementException;

/**
 * Stands in for the unidentified Jetpack Compose curve that FloatScaleFunction measures with: a
 * function of a float in a placement scope. extreme is its measuring step: the largest (or
 * smallest) of the curves' values at the input.
 */
public interface Curve {
    float valueAt(PlacementScope scope, float input);

    static float extreme(PlacementScope scope, boolean largest, Curve[] curves, float input) {
        if (curves.length == 0) {
            throw new NoSuchElementException("no curves");
        }
        float result = curves[0].valueAt(scope, input);
        for (int i = 1; i < curves.length; i++) {
            float value = curves[i].valueAt(scope, input);
            result = largest ? Math.max(result, value) : Math.min(result, value);
        }
        return result;
    }
}
