package unnamed;

/** Called when its owner is disposed. */
public interface DisposeCallback {
    void onDispose();
}
