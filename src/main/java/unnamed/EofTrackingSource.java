package unnamed;

public final class EofTrackingSource extends ResponseBodySource {

    public boolean sourceExhausted;

    public EofTrackingSource(SourceOwner owner, SourceContext context) {
        super(owner, context);
    }

    @Override
    public final long read(long byteCount, Buffer sink) {
        sink.getClass();
        // Negative counts are rejected before the closed check.
        if (byteCount < 0) {
            Logger.illegalArgument(StringFormatter.concat(byteCount, "byteCount < 0: "));
            return 0;
        }
        if (!this.closed) {
            // After the first -1, reads return -1 without reaching super, so finishSource runs
            // once with EXHAUSTED.
            if (this.sourceExhausted) {
                return -1L;
            }
            long k = super.read(byteCount, sink);
            if (k == -1) {
                this.sourceExhausted = true;
                finishSource(FinishReasons.EXHAUSTED);
                return -1;
            }
            return k;
        }
        Logger.illegalState("closed");
        return 0;
    }

    @Override
    public final void close() {
        if (this.closed) {
            return;
        }
        // Closing before exhaustion finishes with DETACHED; a repeated close does nothing.
        if (!this.sourceExhausted) {
            finishSource(SourceOwner.DETACHED);
        }
        this.closed = true;
    }
}
