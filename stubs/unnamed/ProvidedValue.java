package unnamed;

/** Stands in for Jetpack Compose's ProvidedValue: a local paired with the value to provide. */
public final class ProvidedValue {
    final CompositionLocalKey key;
    final Object value;

    ProvidedValue(CompositionLocalKey key, Object value) {
        this.key = key;
        this.value = value;
    }
}
