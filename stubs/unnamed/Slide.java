package unnamed;

/** Stands in for Jetpack Compose's Slide (slide offset and its animation spec). */
public final class Slide {
    final SlideOffset slideOffset;
    final Object animationSpec;

    public Slide(SlideOffset slideOffset, Object animationSpec) {
        this.slideOffset = slideOffset;
        this.animationSpec = animationSpec;
    }
}
