package unnamed;

/** Stands in for Jetpack Compose UI's shared graphics-layer scope (made on first use, reset before each reuse). */
public final class Statics {
    public static LayerScope layerScope;

    private Statics() {
    }
}
