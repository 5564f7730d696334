package unnamed;

/** Stands in for Jetpack Compose ui-text's createDefaultTypeface step: the platform typeface for a request whose fonts do not load. */
public interface FallbackLoader {
    Object loadFallback(ResolveParams params);
}
