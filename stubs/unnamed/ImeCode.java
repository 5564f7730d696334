package unnamed;

/** Stands in for Jetpack Compose's ImeAction. */
public final class ImeCode {
    public final int value;

    public ImeCode(int value) {
        this.value = value;
    }
}
