package unnamed;

/** Stands in for the state of Jetpack Compose's Transition that StateDelegate reads: whether a seek is under way, and the current segment (initial and target state). */
public final class SeekingState {
    public boolean seeking;
    public StateWriter segment = new StateWriter(null, null);

    public boolean isSeeking() {
        return seeking;
    }

    public StateWriter currentSegment() {
        return segment;
    }
}
