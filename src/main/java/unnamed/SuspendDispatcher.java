package unnamed;

import kotlin.coroutines.Continuation;

/** The owner of ResumeContinuation: a compiled suspend function of one value. */
public interface SuspendDispatcher {
    Object dispatch(Object value, Continuation continuation);
}
