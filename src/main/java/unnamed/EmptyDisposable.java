package unnamed;

/** An effect result with nothing to undo (TaggedContinuation 8's onDispose {}). */
public final class EmptyDisposable implements DisposableEffectResult {
    public final byte kind;

    public EmptyDisposable(byte kind) {
        this.kind = kind;
    }

    @Override
    public void dispose() {
    }
}
