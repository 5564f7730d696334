package unnamed;

/**
 * Stands in for Jetpack Compose ui-text's TypefaceResult.Async: a typeface still loading (its loader's current value until it ends).
 */
public final class PendingTypeface {
    public final AsyncLoad load;

    public PendingTypeface(AsyncLoad load) {
        this.load = load;
    }

    public Object getValue() {
        return load.value;
    }
}
