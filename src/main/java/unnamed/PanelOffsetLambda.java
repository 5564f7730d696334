package unnamed;

import kotlin.jvm.functions.Function1;

/** The side panel's slide offsets (kind 7 in, kind 6 out): the panel moves by distance pixels, whatever its width. */
public final class PanelOffsetLambda implements Function1 {
    public final int distance;
    public final byte kind;

    public PanelOffsetLambda(int distance, byte kind) {
        this.distance = distance;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object fullWidth) {
        return distance;
    }
}
