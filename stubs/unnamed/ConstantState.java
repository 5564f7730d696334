package unnamed;

/** Stands in for Jetpack Compose UI text's ImmutableBool: a State whose value never changes. */
public final class ConstantState implements ReadableState {
    private final boolean value;

    public ConstantState(boolean value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
