package unnamed;

/** A value ResumeContinuation keeps across its owner's suspension. */
public interface JobHandle {
}
