package unnamed;

/** A value ContinuationWrapper keeps across its owner's suspension. */
public interface SuspendState {
}
