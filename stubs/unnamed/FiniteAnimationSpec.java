package unnamed;

/** Stands in for Jetpack Compose animation-core's FiniteAnimationSpec: an AnimationSpec that ends. */
public interface FiniteAnimationSpec extends AnimationSpec {
}
