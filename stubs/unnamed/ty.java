package unnamed;

/**
 * Stands in for Jetpack Compose's ColumnScopeInstance under the obfuscated name ty.a (CountrySheet):
 * the Compose stand-in's ComposeKeys.columnScope.
 */
public final class ty {
    public static final ComposeKeys a = ComposeKeys.columnScope;

    private ty() {
    }
}
