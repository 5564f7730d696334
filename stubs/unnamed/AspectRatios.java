package unnamed;

/** Stands in for Jetpack Compose's Modifier.aspectRatio: appends the app's AspectRatioModifier (AspectRatioElement). */
public final class AspectRatios {
    private AspectRatios() {
    }

    public static UiModifier aspectRatio(UiModifier modifier, float ratio) {
        return modifier.then(new AspectRatioModifier(ratio));
    }
}
