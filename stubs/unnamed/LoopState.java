package unnamed;

/** Stands in for Jetpack Compose's Recomposer.State: a new loop is inactive, a closed one shut down. */
public enum LoopState {
    ShutDown,
    Inactive
}
