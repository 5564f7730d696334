package unnamed;

/** Stands in for Jetpack Compose animation-core's RepeatMode: each repeat starts over, or runs back. */
public enum RepeatBehavior {
    Restart,
    Reverse
}
