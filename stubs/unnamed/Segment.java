package unnamed;

/**
 * Stands in for Jetpack Compose animation-core's ArcSpline.Arc, one segment of an arc spline,
 * made under a merged-class kind byte as the code makes it. The stand-in keeps only the kind: the
 * code builds the segment's lookup table beside it.
 */
public final class Segment {
    public final byte kind;

    public Segment(byte kind) {
        this.kind = kind;
    }
}
