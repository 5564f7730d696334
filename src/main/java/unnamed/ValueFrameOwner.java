package unnamed;

import kotlin.coroutines.Continuation;

/** The owner of ResumableValueFrame: a compiled suspend function that takes only its continuation. */
public interface ValueFrameOwner {
    Object resumeWith(Continuation continuation);
}
