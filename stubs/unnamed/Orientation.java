package unnamed;

/** Stands in for Jetpack Compose foundation's Orientation: the axis a scroll or a line runs along. */
public enum Orientation {
    Vertical,
    Horizontal
}
