package unnamed;

import kotlin.coroutines.Continuation;

/** The owner of ResumableState: a compiled suspend function that takes only its continuation. */
public interface SuspendingTask {
    Object run(Continuation continuation);
}
