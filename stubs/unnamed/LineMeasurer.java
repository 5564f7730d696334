package unnamed;

/**
 * Stands in for Jetpack Compose foundation's LazyGridMeasuredLineProvider: its span provider and the constraints (widthOf, packed) of an item starting at a slot and spanning some.
 */
public abstract class LineMeasurer {
    public Splitter splitter;

    public abstract long widthOf(int startSlot, int span);
}
