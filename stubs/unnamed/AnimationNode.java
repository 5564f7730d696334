package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for Jetpack Compose's Transition: its child transitions and its animations, and the play
 * time that each frame moves on (counted from its first frame, passed on to the children).
 */
public final class AnimationNode extends StateOwner {
    public final List<AnimationNode> children = new ArrayList<>();
    final List<AnimationTarget> animations = new ArrayList<>();
    long startTimeNanos = Long.MIN_VALUE;
    long playTimeNanos;

    public AnimationNode() {
    }

    public void removeAnimation(AnimationTarget animation) {
        animations.remove(animation);
    }

    public void onFrame(long frameTimeNanos) {
        if (startTimeNanos == Long.MIN_VALUE) {
            startTimeNanos = frameTimeNanos;
        }
        playTimeNanos = frameTimeNanos - startTimeNanos;
        for (AnimationNode child : children) {
            child.onFrame(frameTimeNanos);
        }
    }
}
