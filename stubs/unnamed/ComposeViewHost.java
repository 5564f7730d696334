package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Stands in for Jetpack Compose's WrappedComposition: a ComposeView's composition tied to the view's
 * lifecycle. TaggedContinuation 15 is its setContent; when the lifecycle is created it sets the last
 * content again (now on the composition), with the view's owners, and when it is destroyed the
 * composition goes.
 */
public final class ComposeViewHost implements LifecycleEventObserver {
    public final CompositionHandle composition;
    /** The compose view and its lifecycle owner. */
    public final ViewOwners owners;
    public boolean disposed;
    public Lifecycle lifecycle;
    public ComposableLambdaCache content;

    public ComposeViewHost(CompositionHandle composition, ViewOwners owners) {
        this.composition = composition;
        this.owners = owners;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!disposed) {
                disposed = true;
                lifecycle.removeObserver(this);
                composition.dispose();
            }
        } else if (event == Lifecycle.Event.ON_CREATE && !disposed && content != null) {
            new TaggedContinuation(this, content, (byte) 15).invoke(owners);
        }
    }
}
