package unnamed;

import androidx.lifecycle.Lifecycle;

/** Kind 2: registers the composition host as the lifecycle's observer on the view's thread (TaggedContinuation 15). */
public final class ObserverRunnable implements Runnable {
    public final ComposeViewHost host;
    public final Lifecycle lifecycle;
    public final byte kind;

    public ObserverRunnable(ComposeViewHost host, Lifecycle lifecycle, byte kind) {
        this.host = host;
        this.lifecycle = lifecycle;
        this.kind = kind;
    }

    @Override
    public void run() {
        host.lifecycle = lifecycle;
        lifecycle.addObserver(host);
    }
}
