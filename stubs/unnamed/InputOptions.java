package unnamed;

/** Stands in for Jetpack Compose's KeyboardOptions; imeCode is the IME action (-1 when unset). */
public final class InputOptions {
    public final int imeCode;

    public InputOptions(int imeCode) {
        this.imeCode = imeCode;
    }
}
