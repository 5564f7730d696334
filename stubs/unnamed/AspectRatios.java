package unnamed;

/** Stands in for Jetpack Compose's Modifier.aspectRatio. */
public final class AspectRatios {
    private AspectRatios() {
    }

    public static UiModifier aspectRatio(UiModifier modifier, float ratio) {
        return LayoutElement.append(modifier, "aspectRatio", ratio);
    }
}
