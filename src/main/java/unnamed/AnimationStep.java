package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;
import kotlin.jvm.internal.Intrinsics;

public final class AnimationStep implements Function1 {

    public final byte mode;
    public final float threshold;
    public final Object state;

    /**
     * Both constructors set the same fields and differ only in parameter order.
     */
    public AnimationStep(float threshold, Object state, byte mode) {
        this.mode = mode;
        this.threshold = threshold;
        this.state = state;
    }

    public AnimationStep(Object state, float threshold, byte mode) {
        this.mode = mode;
        this.state = state;
        this.threshold = threshold;
    }

    @Override
    public final Object invoke(Object obj) {
        byte mode = this.mode;
        boolean z = false;
        Unit unit = Unit.INSTANCE;
        float f2 = this.threshold;
        Object object = this.state;
        switch (mode) {
            case 0:
                IndicatorColors colors = (IndicatorColors) object;
                DrawScope scope = (DrawScope) obj;
                scope.getClass();
                // The threshold gives the square's side in dp; the two side copies are shifted 3.5
                // dp left and right.
                float f4 = scope.toPx(f2);
                float inset = scope.toPx(3.5f);
                // Offsets pack x in the high 32 bits and y in the low; the centre copy is drawn
                // last, so it sits on top.
                DrawScope.drawRoundRectDefault(scope, colors.leftColor, (Float.floatToRawIntBits(0.0f) & 4294967295L) | (((long) Float.floatToRawIntBits(-inset)) << 32), 0L, (4294967295L & ((long) Float.floatToRawIntBits(f4))) | (((long) Float.floatToRawIntBits(f4)) << 32), 244);
                DrawScope.drawRoundRectDefault(scope, colors.rightColor, (Float.floatToRawIntBits(0.0f) & 4294967295L) | (((long) Float.floatToRawIntBits(inset)) << 32), 0L, (4294967295L & ((long) Float.floatToRawIntBits(f4))) | (((long) Float.floatToRawIntBits(f4)) << 32), 244);
                DrawScope.drawRoundRectDefault(scope, colors.centerColor, 0L, 0L, (4294967295L & ((long) Float.floatToRawIntBits(f4))) | (((long) Float.floatToRawIntBits(f4)) << 32), 246);
                return unit;
            case 1:
                AnimatedValue animated = (AnimatedValue) object;
                LayerScope layer = (LayerScope) obj;
                layer.getClass();
                float progress = ((Number) animated.getValue()).floatValue();
                // Scale runs 0.2 to 1.18 by progress 0.25, settles to 1.0 at 0.45, then rises to
                // 1.08 at 1.0.
                float f5 = (progress < 0.25f) ? progress / 0.25f * 0.97999996f + 0.2f
                        : (progress < 0.45f) ? (progress - 0.25f) / 0.2f * -0.17999995f + 1.18f
                        : (progress - 0.45f) / 0.55f * 0.08000004f + 1.0f;
                // Alpha fades in over 0 to 0.25, holds until 0.8, then fades to 0 at 1.0.
                float f6 = (progress < 0.25f) ? progress / 0.25f : (progress < 0.8f) ? 1.0f : 1.0f - ((progress - 0.8f) / 0.2f);
                layer.setScaleX(f5);
                layer.setScaleY(f5);
                layer.setTranslationY(progress < 0.25f ? -14.0f + 6.0f * (progress / 0.25f) : -8.0f);
                // Rotation starts at 0 at progress 0.45 and reaches -threshold at 1.0.
                layer.setRotationZ(progress < 0.45f ? 0.0f : (-f2) * ((progress - 0.45f) / 0.55f));
                layer.setAlpha(f6);
                return unit;
            case 2:
                Flag flag = (Flag) object;
                GestureEvent event = (GestureEvent) obj;
                boolean waiting = Intrinsics.areEqual(event.getState(), "waiting");
                boolean inRange;
                if (event.getOrientation() != null) {
                    Orientation orientation = event.getOrientation();
                    // Horizontal accepts a threshold up to 30; the other orientation accepts above
                    // 30 up to 90.
                    inRange = orientation == Orientation.Horizontal ? f2 <= 30.0f : f2 > 30.0f && f2 <= 90.0f;
                } else {
                    inRange = false;
                }
                // The flag latches: once true it stays true, and the returned value is its
                // inverse.
                if (flag.value || (waiting && inRange)) {
                    z = true;
                }
                flag.value = z;
                return !z;
            default:
                PlaybackClock clock = (PlaybackClock) object;
                long frameTime = (Long) obj;
                if (!clock.isSeeking()) {
                    MutableLongValue startTime = clock.startTime;
                    // Long.MIN_VALUE means no start time yet; the first frame records it and marks
                    // the clock running.
                    if (startTime.getLongValue() == Long.MIN_VALUE) {
                        startTime.setLongValue(frameTime);
                        ((MutableValueState) clock.runningHolder.value).setValue(Boolean.TRUE);
                    }
                    long playTime = frameTime - startTime.getLongValue();
                    // A non-zero threshold divides elapsed time, so 1000 with 2.0 gives 500; a
                    // zero threshold leaves it unscaled and is passed on as true.
                    if (f2 != 0.0f) {
                        playTime = MathKt.roundToLong((double) playTime / f2);
                    }
                    // While a seek target is set, playTime is not stored, but onFrame still
                    // receives it.
                    if (clock.seekTarget == null) {
                        clock.playTime.setLongValue(playTime);
                    }
                    clock.onFrame(playTime, f2 == 0.0f);
                }
                return unit;
        }
    }
}
