package unnamed;

/** Stands in for Jetpack Compose's HorizontalAlignElement (ColumnScope.align). */
public final class AlignModifier implements UiModifier {
    final HorizontalAlign alignment;

    public AlignModifier(HorizontalAlign alignment) {
        this.alignment = alignment;
    }
}
