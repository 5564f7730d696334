package unnamed;

/** Stands in for Jetpack Compose UI's LayoutDirection. */
public enum LayoutDirection {
    Ltr,
    Rtl
}
