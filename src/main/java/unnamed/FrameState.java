package unnamed;

/** A value ResumableState keeps across its owner's suspension. */
public interface FrameState {
}
