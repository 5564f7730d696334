package unnamed;

import kotlin.coroutines.Continuation;

/** The owner of ResumableFrame: a compiled suspend function that takes only its continuation. */
public interface FrameOwner {
    Object continueWith(Continuation continuation);
}
