package unnamed;

/**
 * Stands in for the EmojiCompat.InitCallback that Compose's emoji font status registers: a finished
 * load turns its state true.
 */
public final class LoadCallback {
    private final MutableValueState loaded;
    private final ComposeDelegate owner;

    public LoadCallback(MutableValueState loaded, ComposeDelegate owner) {
        this.loaded = loaded;
        this.owner = owner;
    }

    public void onInitialized() {
        loaded.setValue(Boolean.TRUE);
    }

    public void onFailed(Throwable error) {
    }
}
