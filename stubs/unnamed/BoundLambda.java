package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stands in for Jetpack Compose UI's bring-into-view bounds lambda (kind 8 of its merged lambda
 * class): the bounds the caller gives, else the whole of the child's coordinates. The stand-in
 * measures nothing, so the coordinates' size, and so their whole bounds, is zero.
 */
public final class BoundLambda implements Function0<Object> {
    private final Function0<?> bounds;
    private final UiNode coordinates;

    public BoundLambda(Function0<?> bounds, UiNode coordinates, int kind) {
        this.bounds = bounds;
        this.coordinates = coordinates;
    }

    @Override
    public Object invoke() {
        Object given = bounds.invoke();
        return given != null ? given : new BoxRect(0f, 0f, 0f, 0f);
    }
}
