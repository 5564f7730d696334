package unnamed;

/** Stands in for Jetpack Compose's LayoutDirection. */
public enum Direction {
    Ltr,
    Rtl
}
