package unnamed;

/**
 * Stands in for Jetpack Compose runtime's three SnapshotMutationPolicy objects: when a state's new
 * value counts as the old one (never, by equals, by identity).
 */
public enum Policies {
    NEVER_EQUAL,
    STRUCTURAL_EQUALITY,
    REFERENTIAL_EQUALITY
}
