package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Stands in for Jetpack Compose UI's VectorComponent as FrameAction uses it: the root group it
 * draws, scaled by scaleX and scaleY, whether it was invalidated, and the callback told of it.
 */
public final class ScaledContent {
    public final DrawBlock drawBlock;
    public float scaleX = 1.0F;
    public float scaleY = 1.0F;
    public boolean invalidated = true;
    public Function0 onInvalidate = () -> Unit.INSTANCE;

    public ScaledContent(DrawBlock drawBlock) {
        this.drawBlock = drawBlock;
    }
}
