package unnamed;

/**
 * Stands in for Jetpack Compose animation-core's ArcSpline.Arc, one segment of an arc spline,
 * made under a merged-class kind byte as the code makes it. The stand-in keeps the kind and the
 * lookup table that the code builds beside it (lut: arc-length fraction to parameter fraction).
 */
public final class Segment {
    public final byte kind;
    public float[] lut;

    public Segment(byte kind) {
        this.kind = kind;
    }
}
