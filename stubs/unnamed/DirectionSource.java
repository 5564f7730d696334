package unnamed;

/** Stands in for what gives LayoutApplier's drawing its current layout direction. */
public interface DirectionSource {
    Direction getLayoutDirection();
}
