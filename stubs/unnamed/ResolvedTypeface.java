package unnamed;

/**
 * Stands in for Jetpack Compose ui-text's TypefaceResult.Immutable: a typeface ready now, and whether it may be cached.
 */
public final class ResolvedTypeface {
    public final Object value;
    public final boolean cacheable;

    public ResolvedTypeface(Object value, boolean cacheable) {
        this.value = value;
        this.cacheable = cacheable;
    }
}
