/*
 * Holds one Function1 whose invoke behaves differently for each mode value. Mode 0 draws three
 * overlapping rounded squares from an IndicatorColors. Mode 1 maps an animated progress value onto
 * a graphics layer's scale, alpha, translation and rotation. Mode 2 updates a latching Flag from a
 * gesture event. Any other mode advances a PlaybackClock from a frame time, using threshold as a
 * time divisor. The captured state and the argument must have the types the mode casts them to, or
 * invoke throws ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;
import kotlin.jvm.internal.Intrinsics;

public final class AnimationStep implements Function1 {

    public final byte mode;
    public final float threshold;
    public final Object state;

    public AnimationStep(float threshold, Object state, byte mode) {
        this.mode = mode;
        this.threshold = threshold;
        this.state = state;
    }

    /**
     * Sets the same three fields as the other constructor; only the parameter order differs, which
     * lets both signatures exist side by side.
     */
    public AnimationStep(Object state, float threshold, byte mode) {
        this.mode = mode;
        this.state = state;
        this.threshold = threshold;
    }

    @Override
    public final Object invoke(Object arg) {
        byte mode = this.mode;
        boolean latched = false;
        Unit unit = Unit.INSTANCE;
        float threshold = this.threshold;
        Object captured = this.state;
        switch (mode) {
            case 0:
                IndicatorColors colors = (IndicatorColors) captured;
                DrawScope scope = (DrawScope) arg;
                scope.getClass();
                float side = scope.toPx(threshold);
                float inset = scope.toPx(3.5f);
                // Offsets pack x in the high 32 bits and y in the low 32 bits, so this square
                // starts at x = -3.5dp (in px), y = 0, and is threshold dp on each side; the next
                // call uses +3.5dp.
                DrawScope.drawRoundRectDefault(scope, colors.leftColor, (Float.floatToRawIntBits(0.0f) & 4294967295L) | (((long) Float.floatToRawIntBits(-inset)) << 32), 0L, (4294967295L & ((long) Float.floatToRawIntBits(side))) | (((long) Float.floatToRawIntBits(side)) << 32), 244);
                DrawScope.drawRoundRectDefault(scope, colors.rightColor, (Float.floatToRawIntBits(0.0f) & 4294967295L) | (((long) Float.floatToRawIntBits(inset)) << 32), 0L, (4294967295L & ((long) Float.floatToRawIntBits(side))) | (((long) Float.floatToRawIntBits(side)) << 32), 244);
                // Drawn last at the origin, so the centre square covers the inner halves of the
                // two shifted squares.
                DrawScope.drawRoundRectDefault(scope, colors.centerColor, 0L, 0L, (4294967295L & ((long) Float.floatToRawIntBits(side))) | (((long) Float.floatToRawIntBits(side)) << 32), 246);
                return unit;
            case 1:
                AnimatedValue animated = (AnimatedValue) captured;
                LayerScope layer = (LayerScope) arg;
                layer.getClass();
                float progress = ((Number) animated.getValue()).floatValue();
                // Piecewise linear in three segments: progress 0 gives 0.2, 0.25 gives 1.18, 0.45
                // gives 1.0 and 1.0 gives 1.08, so the layer overshoots and then settles slightly
                // above full size.
                float scale = (progress < 0.25f) ? progress / 0.25f * 0.97999996f + 0.2f
                        : (progress < 0.45f) ? (progress - 0.25f) / 0.2f * -0.17999995f + 1.18f
                        : (progress - 0.45f) / 0.55f * 0.08000004f + 1.0f;
                // Fades in over the first quarter, stays fully opaque up to 0.8, then fades to 0
                // at 1.0; for example, 0.9 gives 0.5.
                float alpha = (progress < 0.25f) ? progress / 0.25f : (progress < 0.8f) ? 1.0f : 1.0f - ((progress - 0.8f) / 0.2f);
                layer.setScaleX(scale);
                layer.setScaleY(scale);
                // Rises from -14 to -8 during the first quarter, then holds at -8.
                layer.setTranslationY(progress < 0.25f ? -14.0f + 6.0f * (progress / 0.25f) : -8.0f);
                // No rotation until 0.45, then a linear turn to -threshold at 1.0; for example,
                // threshold 12 at progress 0.725 gives -6 degrees.
                layer.setRotationZ(progress < 0.45f ? 0.0f : (-threshold) * ((progress - 0.45f) / 0.55f));
                layer.setAlpha(alpha);
                return unit;
            case 2:
                Flag flag = (Flag) captured;
                GestureEvent event = (GestureEvent) arg;
                boolean waiting = Intrinsics.areEqual(event.getState(), "waiting");
                boolean inRange;
                if (event.getOrientation() != null) {
                    Orientation orientation = event.getOrientation();
                    // Horizontal events match thresholds up to 30; any other orientation matches
                    // values in (30, 90]. For example, 45 matches only a non-horizontal event, and
                    // a null orientation never matches.
                    inRange = orientation == Orientation.Horizontal ? threshold <= 30.0f : threshold > 30.0f && threshold <= 90.0f;
                } else {
                    inRange = false;
                }
                // Latches: once flag.value is true it stays true, and from then on invoke returns
                // false.
                if (flag.value || (waiting && inRange)) {
                    latched = true;
                }
                flag.value = latched;
                return !latched;
            default:
                PlaybackClock clock = (PlaybackClock) captured;
                long frameTime = (Long) arg;
                // While the clock is seeking, frames are ignored completely.
                if (!clock.isSeeking()) {
                    MutableLongValue startTime = clock.startTime;
                    // Long.MIN_VALUE means no frame has been seen yet, so the first frame becomes
                    // the start time and marks the clock as running.
                    if (startTime.getLongValue() == Long.MIN_VALUE) {
                        startTime.setLongValue(frameTime);
                        ((MutableValueState) clock.runningHolder.value).setValue(Boolean.TRUE);
                    }
                    long playTime = frameTime - startTime.getLongValue();
                    if (threshold != 0.0f) {
                        // Scales elapsed time down by threshold and rounds it; for example, 1000
                        // elapsed with threshold 2 gives 500. A threshold of 0 skips the division
                        // and is passed to onFrame as true.
                        playTime = MathKt.roundToLong((double) playTime / threshold);
                    }
                    // The published play time is updated only when no seek target is pending, but
                    // onFrame still receives the computed value.
                    if (clock.seekTarget == null) {
                        clock.playTime.setLongValue(playTime);
                    }
                    clock.onFrame(playTime, threshold == 0.0f);
                }
                return unit;
        }
    }
}
