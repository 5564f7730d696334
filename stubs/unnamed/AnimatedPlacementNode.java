package unnamed;

/**
 * Stands in for a Jetpack Compose animation node that places its content animated: its lookahead
 * state and the alignment of the content in the node (null: top start).
 */
public final class AnimatedPlacementNode extends FormatBase {
    public final LookaheadOffsetState lookaheadState = new LookaheadOffsetState();
    public Alignment alignment;
}
