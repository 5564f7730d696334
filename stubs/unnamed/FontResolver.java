package unnamed;

/**
 * Stands in for Jetpack Compose ui-text's FontFamilyResolverImpl as its resolve step reads it: the font-list adapter (context), the platform loader, the default-typeface step (fallback) and the platform family adapter holding the typeface factory.
 */
public final class FontResolver {
    /** PlatformFontFamilyTypefaceAdapter: its PlatformTypefaces (a TypefaceFactory). */
    public static final class TypefaceHolder {
        public final Object factory;

        public TypefaceHolder(Object factory) {
            this.factory = factory;
        }
    }

    public final FontContext context;
    public final FontLoader loader;
    public final FallbackLoader fallback;
    public final TypefaceHolder holder;

    public FontResolver(FontContext context, FontLoader loader, FallbackLoader fallback, TypefaceHolder holder) {
        this.context = context;
        this.loader = loader;
        this.fallback = fallback;
        this.holder = holder;
    }
}
