package unnamed;

/** Stands in for Jetpack Compose's MutableFloatState (mutableFloatStateOf). */
public final class FloatState {
    private volatile float value;

    public FloatState(float value) {
        this.value = value;
    }

    public float getFloatValue() {
        return value;
    }

    public void setFloatValue(float value) {
        if (Float.compare(this.value, value) != 0) {
            this.value = value;
            // Unlike Compose, invalidates all scopes, not only readers.
            Composition.invalidateAll();
        }
    }
}
