package unnamed;

/** Stands in for Jetpack Compose's LinkAnnotation (a URL or clickable link in a text): its styles, possibly null. */
public final class StyledLink {
    private final LinkStyles styles;

    public StyledLink(LinkStyles styles) {
        this.styles = styles;
    }

    public LinkStyles styles() {
        return styles;
    }
}
