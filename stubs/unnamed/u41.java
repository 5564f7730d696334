package unnamed;

/**
 * Stands in for Jetpack Compose's stringResource and pluralStringResource under the obfuscated name
 * u41: H hands on to the Compose stand-in's StringResources.getStringRes, C to StringResources.getPluralRes.
 */
public final class u41 {
    private u41() {
    }

    public static String H(int id, UiComposer composer) {
        return StringResources.getStringRes(id, composer);
    }

    public static String C(int id, int count, Object[] args, UiComposer composer) {
        return StringResources.getPluralRes(id, count, args, composer);
    }
}
