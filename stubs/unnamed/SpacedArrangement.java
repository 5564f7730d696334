package unnamed;

/**
 * Stands in for Jetpack Compose's Arrangement: Top, SpaceEvenly and Start (CommonKit) and
 * spacedBy (SpacedAligned). Nothing is measured, so it only records the spacing.
 */
public final class SpacedArrangement {
    final String name;
    final float spacing;
    final boolean rtlMirror;
    final SpacingAlignment alignment;

    public SpacedArrangement(float spacing, boolean rtlMirror, SpacingAlignment alignment) {
        this("SpacedBy", spacing, rtlMirror, alignment);
    }

    SpacedArrangement(String name, float spacing, boolean rtlMirror, SpacingAlignment alignment) {
        this.name = name;
        this.spacing = spacing;
        this.rtlMirror = rtlMirror;
        this.alignment = alignment;
    }
}
