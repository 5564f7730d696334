package unnamed;

/** Stands in for Jetpack Compose UI's vector VNode: a node of a vector image (its invalidate listener hears of it). */
public interface FrameInfo {
}
