/*
 * Pairs a BoundsProvider with a CancellableTask so both can be handed around together. The only
 * behaviour is a diagnostic toString, which shows the hash in hex, the provider's bounds and the
 * task.
 */
package unnamed;

import kotlinx.coroutines.CoroutineName;
import kotlin.text.CharsKt;

public final class BoundsRequest {

    public final BoundsProvider boundsProvider;
    public final CancellableTask continuation;

    public BoundsRequest(BoundsProvider boundsProvider, CancellableTask continuation) {
        this.boundsProvider = boundsProvider;
        this.continuation = continuation;
    }


    @Override
    public final String toString() {
        CancellableTask continuation = this.continuation;

        // Text is built only when the context has no CoroutineName.Key entry; otherwise
        // UnsupportedOperationException is thrown.
        if (continuation.context.get(CoroutineName.Key) == null) {
            int hashCode = hashCode();
            // Checks that radix 16 is valid before Integer.toString uses it.
            CharsKt.checkRadix(16);
            String hex = Integer.toString(hashCode, 16);
            // currentBounds() is called at the moment toString runs, so the text shows the bounds
            // at that time, not at construction.
            return "Request@" + hex + "(currentBounds()=" + this.boundsProvider.currentBounds() +
                    ", continuation=" + continuation + ')';
        }
        throw new UnsupportedOperationException();
    }
}
