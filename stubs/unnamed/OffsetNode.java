package unnamed;

/**
 * Stands in for Jetpack Compose foundation's OffsetNode under SwitchFunction kind 24's names: the offsets in dp and whether placement is relative (rtlAware, named clipEnabled here).
 */
public final class OffsetNode {
    public float offsetX;
    public float offsetY;
    public boolean clipEnabled;
}
