package unnamed;

/** Stands in for Jetpack Compose's TransitionData; a set bit in mask leaves that part out (bit 1 slide). */
public final class TransitionData {
    final Object fade;
    final Slide slide;
    final Object changeSize;
    final Object scale;

    public TransitionData(Object fade, Slide slide, Object changeSize, Object scale, int mask) {
        this.fade = (mask & 1) != 0 ? null : fade;
        this.slide = (mask & 2) != 0 ? null : slide;
        this.changeSize = (mask & 4) != 0 ? null : changeSize;
        this.scale = (mask & 8) != 0 ? null : scale;
    }

    TransitionData(Object fade, Slide slide, Object changeSize, Object scale) {
        this.fade = fade;
        this.slide = slide;
        this.changeSize = changeSize;
        this.scale = scale;
    }

    /** This one's parts, the other's where this one has none. */
    TransitionData plus(TransitionData other) {
        return new TransitionData(fade != null ? fade : other.fade, slide != null ? slide : other.slide,
                changeSize != null ? changeSize : other.changeSize, scale != null ? scale : other.scale);
    }
}
