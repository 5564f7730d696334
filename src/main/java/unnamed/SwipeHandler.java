package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The Zap page's swipe: a vertical drag of more than THRESHOLD pixels up goes to the next channel,
 * down to the previous one, each through TaggedContinuation 17 (which counts the swipe in swipes,
 * read by the swipe hint, then runs the latest onNext or onPrevious). A shorter drag does nothing.
 */
public final class SwipeHandler implements PointerInputEventHandler {
    static final float THRESHOLD = 60.0F;

    public final SlidingWindow swipes;
    public final ReadableState onPrevious;
    public final ReadableState onNext;

    public SwipeHandler(SlidingWindow swipes, ReadableState onPrevious, ReadableState onNext) {
        this.swipes = swipes;
        this.onPrevious = onPrevious;
        this.onNext = onNext;
    }

    @Override
    public Object invoke(PointerInputScope scope, Continuation<? super Unit> continuation) {
        float[] dragged = {0.0F};
        scope.detectVerticalDragGestures(
                start -> {
                    dragged[0] = 0.0F;
                    return Unit.INSTANCE;
                },
                () -> {
                    if (dragged[0] < -THRESHOLD) {
                        new TaggedContinuation(swipes, onNext, (byte) 17).invoke(new Offset(0L));
                    } else if (dragged[0] > THRESHOLD) {
                        new TaggedContinuation(swipes, onPrevious, (byte) 17).invoke(new Offset(0L));
                    }
                    return Unit.INSTANCE;
                },
                () -> {
                    dragged[0] = 0.0F;
                    return Unit.INSTANCE;
                },
                (change, amount) -> {
                    dragged[0] += ((Number) amount).floatValue();
                    return Unit.INSTANCE;
                });
        return Unit.INSTANCE;
    }
}
