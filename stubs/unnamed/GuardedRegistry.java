package unnamed;

import androidx.collection.MutableScatterMap;

/** Stands in for a Jetpack Compose registry (unidentified) of the active entries by key, changed under its lock (TaggedContinuation 11). */
public final class GuardedRegistry {
    public final RegistryLock lock = new RegistryLock();
    public final MutableScatterMap<EntryKey, EntryValue> store = new MutableScatterMap<>();

    public GuardedRegistry() {
    }
}
