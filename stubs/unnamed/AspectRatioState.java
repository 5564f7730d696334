package unnamed;

/**
 * Stands in for Jetpack Compose foundation's AspectRatioNode: the Modifier.Node of aspectRatio,
 * holding the width-to-height ratio its element gives it. The stand-in measures nothing.
 */
public final class AspectRatioState extends FormatBase {
    public float aspectRatio;
}
