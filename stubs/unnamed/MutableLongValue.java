package unnamed;

/** Stands in for Jetpack Compose's MutableLongState (mutableLongStateOf): a long box whose change recomposes. */
public final class MutableLongValue {
    private volatile long value;

    public MutableLongValue(long value) {
        this.value = value;
    }

    public long getLongValue() {
        return value;
    }

    public void setLongValue(long value) {
        if (this.value != value) {
            this.value = value;
            Composition.invalidateAll();
        }
    }
}
