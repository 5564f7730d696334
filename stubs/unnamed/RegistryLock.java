package unnamed;

/** Stands in for Jetpack Compose's SynchronizedObject: the monitor a GuardedRegistry is changed under. */
public final class RegistryLock {
    public RegistryLock() {
    }
}
