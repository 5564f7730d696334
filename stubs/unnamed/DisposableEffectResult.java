package unnamed;

/** Stands in for Jetpack Compose's DisposableEffectResult: what a DisposableEffect undoes when it leaves. */
public interface DisposableEffectResult {
    void dispose();
}
