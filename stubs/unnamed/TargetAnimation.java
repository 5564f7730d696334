package unnamed;

/**
 * Stands in for Jetpack Compose's TargetBasedAnimation: from the initial to the target value over a
 * duration in nanoseconds, numbers in a straight line; other values jump to the target at the end.
 */
public final class TargetAnimation {
    public final Object initialValue;
    public final Object targetValue;
    public final long durationNanos;

    public TargetAnimation(Object initialValue, Object targetValue, long durationNanos) {
        this.initialValue = initialValue;
        this.targetValue = targetValue;
        this.durationNanos = durationNanos;
    }

    public Object valueAt(long playTimeNanos) {
        if (isFinishedAt(playTimeNanos)) {
            return targetValue;
        }
        if (initialValue instanceof Float && targetValue instanceof Float) {
            float from = (Float) initialValue;
            float fraction = Math.max(0L, playTimeNanos) / (float) durationNanos;
            return from + ((Float) targetValue - from) * fraction;
        }
        return initialValue;
    }

    public boolean isFinishedAt(long playTimeNanos) {
        return playTimeNanos >= durationNanos;
    }

    public long durationNanos() {
        return durationNanos;
    }

    public Object valueAtPlayTime(long playTimeNanos) {
        return valueAt(playTimeNanos);
    }
}
