package unnamed;

/** Stands in for the key (unidentified Jetpack Compose type) of a GuardedRegistry entry, equal only to itself. */
public final class EntryKey {
    public EntryKey() {
    }
}
