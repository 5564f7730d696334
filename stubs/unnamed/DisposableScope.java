package unnamed;

/** Stands in for Jetpack Compose's DisposableEffectScope, the receiver of a DisposableEffect block. */
public final class DisposableScope {
    static final DisposableScope INSTANCE = new DisposableScope();

    private DisposableScope() {
    }
}
