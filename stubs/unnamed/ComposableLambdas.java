package unnamed;

/** Stands in for Jetpack Compose's rememberComposableLambda. */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    /** One lambda remembered per call site; later passes give it their block. */
    public static ComposableLambdaCache remember(int key, Object block, UiComposer composer) {
        Object value = composer.rememberedValue();
        if (value == ComposerSlots.EMPTY) {
            ComposableLambdaCache lambda = new ComposableLambdaCache(key, true, block);
            composer.updateRememberedValue(lambda);
            return lambda;
        }
        ComposableLambdaCache lambda = (ComposableLambdaCache) value;
        lambda.update(block);
        return lambda;
    }
}
