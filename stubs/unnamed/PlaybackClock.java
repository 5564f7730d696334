package unnamed;

/**
 * Stands in for Jetpack Compose animation-core's Transition as its frame callback reads it: the
 * start time of the run (Long.MIN_VALUE, AnimationConstants.UnspecifiedTime, while not started),
 * the play time, the transition state whose value is the isRunning state, whether it is being
 * seeked, and the parent transition (seekTarget; a child transition's play time is its parent's).
 * The stand-in's transitions hold no child animations.
 */
public final class PlaybackClock {
    /** The transition state: value is its isRunning state. */
    public static final class RunningHolder {
        public final MutableValueState value = States.mutableStateOf(Boolean.FALSE);
    }

    public final MutableLongValue startTime = new MutableLongValue(Long.MIN_VALUE);
    public final MutableLongValue playTime = new MutableLongValue(0L);
    public final RunningHolder runningHolder = new RunningHolder();
    public Object seekTarget;
    public boolean seeking;

    public boolean isSeeking() {
        return seeking;
    }

    /**
     * onFrame(scaledPlayTimeNanos, scaleToEnd): moves every child animation to the play time and
     * ends the run when all are finished. With no child animations every frame ends it: the start
     * time is cleared, the play time goes back to 0 and the state stops running.
     */
    public void onFrame(long scaledPlayTimeNanos, boolean scaleToEnd) {
        startTime.setLongValue(Long.MIN_VALUE);
        playTime.setLongValue(0L);
        runningHolder.value.setValue(Boolean.FALSE);
    }
}
