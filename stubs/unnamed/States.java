package unnamed;

import java.util.Objects;

/** Stands in for Jetpack Compose's mutableStateOf. */
public final class States {
    private States() {
    }

    public static MutableValueState mutableStateOf(Object value) {
        return new SnapshotState(value);
    }
}

/** Stands in for Jetpack Compose's snapshot state: a box whose change (by equals) recomposes. */
final class SnapshotState implements MutableValueState {
    private volatile Object value;

    SnapshotState(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object value) {
        if (!Objects.equals(this.value, value)) {
            this.value = value;
            Composition.invalidateAll();
        }
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
