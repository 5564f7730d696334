package unnamed;

/**
 * Stands in for the lookahead side of a Jetpack Compose animation node: whether a lookahead pass
 * is under way, and the offset recorded in it (a packed IntOffset).
 */
public final class LookaheadOffsetState {
    public boolean active;
    public long offset;

    public boolean isActive() {
        return active;
    }
}
