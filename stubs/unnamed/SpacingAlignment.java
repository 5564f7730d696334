package unnamed;

/** Stands in for the alignment of Jetpack Compose's Arrangement.spacedBy(space, alignment), by its kind. */
public final class SpacingAlignment {
    final byte kind;

    public SpacingAlignment(byte kind) {
        this.kind = kind;
    }
}
