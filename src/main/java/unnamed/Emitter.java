/*
 * Continuation contract that re-declares context access and resumption, implemented by
 * SinkForwarder.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface Emitter extends Continuation {
    CoroutineContext getContext();

    void resumeWith(final Object value);
}
