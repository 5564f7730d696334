package unnamed;

/** Stands in for Jetpack Compose's FiniteAnimationSpec under the name StateDelegate casts to; AnimationSpec extends it. */
public interface FrameSpec {
}
