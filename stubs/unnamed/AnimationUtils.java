package unnamed;

import kotlin.Function;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Stands in for helpers of Jetpack Compose's animation-core: AnimationScope.updateState and
 * CoroutineContext.durationScale; and for AnimatedVisibility (animateVisibility), which PairedTask's
 * default kind re-runs.
 */
public final class AnimationUtils {
    private AnimationUtils() {
    }

    /** The state takes the scope's current value. */
    public static void bind(AnimationScope scope, TrackedState state) {
        state.current.setValue(scope.state.getValue());
    }

    /** The context's MotionDurationScale: none is ever installed here, so the default 1. */
    public static float frameScale(CoroutineContext context) {
        return 1.0F;
    }

    /**
     * AnimatedVisibility without the animation: while visible, a node laid out by the modifier
     * holds the content (a lambda with the visibility scope as receiver, which the stand-in does
     * not have, or one without).
     */
    public static void animateVisibility(Boolean visible, Object label, UiModifier modifier, Function content, UiComposer composer, int changed) {
        composer.startRestartGroup(2132720749);
        if (visible.booleanValue()) {
            composer.startNode("AnimatedVisibility", modifier == null ? BaseModifier.EMPTY : modifier);
            if (content instanceof Function3) {
                ((Function3) content).invoke(null, composer, 0);
            } else {
                ((Function2) content).invoke(composer, 0);
            }
            composer.end(true);
        }
        composer.endRestartGroup();
    }
}
