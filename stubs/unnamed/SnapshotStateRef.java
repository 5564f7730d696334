package unnamed;

/**
 * Stands in for Jetpack Compose runtime's SnapshotMutableState: a MutableState with the policy
 * that decides whether a new value is a change.
 */
public interface SnapshotStateRef extends MutableValueState {
    Policies policy();
}
