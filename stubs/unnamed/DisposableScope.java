package unnamed;

/** Stands in for Jetpack Compose's DisposableEffectScope, the receiver of a DisposableEffect block. */
public final class DisposableScope {
    static final DisposableScope INSTANCE = new DisposableScope();

    private DisposableScope() {
    }

    /**
     * What onDispose {} gives back when there is nothing to undo, by kind (DispatchTask2 kind 2's
     * is kind 1). Named Result as the code calls it; a nested class, so that Kotlin's Result stays
     * the one the package's Kotlin files see.
     */
    public static final class Result implements DisposableEffectResult {
        public final byte kind;

        public Result(byte kind) {
            this.kind = kind;
        }

        @Override
        public void dispose() {
        }
    }
}
