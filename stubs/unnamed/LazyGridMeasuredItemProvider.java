package unnamed;

/**
 * Stands in for Jetpack Compose foundation's LazyGridMeasuredItemProvider: measures an item at an
 * index with constraints, lane and span (getAndMeasure).
 */
public abstract class LazyGridMeasuredItemProvider {
    public Object options;

    public abstract Object getAndMeasure(int index, long constraints, int lane, int span, Object options);
}
