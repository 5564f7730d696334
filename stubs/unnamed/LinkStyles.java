package unnamed;

/** Stands in for Jetpack Compose's TextLinkStyles: a link's style, and the styles merged over it while focused, hovered or pressed (each may be null). */
public final class LinkStyles {
    public final SpanStyleSpec base;
    public final SpanStyleSpec focused;
    public final SpanStyleSpec hovered;
    public final SpanStyleSpec pressed;

    public LinkStyles(SpanStyleSpec base, SpanStyleSpec focused, SpanStyleSpec hovered, SpanStyleSpec pressed) {
        this.base = base;
        this.focused = focused;
        this.hovered = hovered;
        this.pressed = pressed;
    }
}
