package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Stands in for Jetpack Compose's WrappedComposition: a ComposeView's composition tied to the view's
 * lifecycle. TaggedContinuation 15 is its setContent; when the lifecycle is created the last content
 * is set on the composition, and when it is destroyed the composition goes.
 */
public final class ComposeViewHost implements LifecycleEventObserver {
    public final CompositionHandle composition;
    public boolean disposed;
    public Lifecycle lifecycle;
    public ComposableLambdaCache content;

    public ComposeViewHost(CompositionHandle composition) {
        this.composition = composition;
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
            composition.setContent(content);
        }
    }
}
