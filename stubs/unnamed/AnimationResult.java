package unnamed;

/**
 * Stands in for Jetpack Compose's AnimationResult as snapping returns it: the offset left to cover
 * and the animation state it ended in.
 */
public final class AnimationResult {
    public final float remainingOffset;
    public final TrackedState endState;

    public AnimationResult(float remainingOffset, TrackedState endState) {
        this.remainingOffset = remainingOffset;
        this.endState = endState;
    }
}
