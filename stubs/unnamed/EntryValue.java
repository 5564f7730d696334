package unnamed;

/** Stands in for the value (unidentified Jetpack Compose type) of a GuardedRegistry entry: kept while active. */
public final class EntryValue {
    public boolean active;

    public EntryValue(boolean active) {
        this.active = active;
    }

    public boolean isActive() {
        return active;
    }
}
