package unnamed;

/** Stands in for Jetpack Compose animation-core's FiniteAnimationSpec: an AnimationSpec (AnimationSettings here) that ends. */
public interface AnimationSpec extends AnimationSettings, FrameSpec {
}
