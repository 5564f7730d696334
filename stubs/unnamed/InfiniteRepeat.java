package unnamed;

/**
 * Stands in for Jetpack Compose animation-core's InfiniteRepeatableSpec: an animation repeated for
 * ever in a repeat mode, started late by an offset (StartOffset, packed). Nothing animates here.
 */
public final class InfiniteRepeat {
    public final TweenSpecValue animation;
    public final RepeatBehavior repeatMode;
    public final long initialStartOffset;

    public InfiniteRepeat(TweenSpecValue animation, RepeatBehavior repeatMode, long initialStartOffset) {
        this.animation = animation;
        this.repeatMode = repeatMode;
        this.initialStartOffset = initialStartOffset;
    }
}
