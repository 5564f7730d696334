package unnamed;

/**
 * Stands in for Jetpack Compose foundation's LazyGridMeasuredItemProvider (not the runtime's composer, which is UiComposer): measures an item at an index with constraints, lane and span (getAndMeasure).
 */
public abstract class Composer {
    public Object options;

    public abstract Object compose(int index, long constraints, int lane, int span, Object options);
}
