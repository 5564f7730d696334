package unnamed;

/** Stands in for a Jetpack Compose layout's measure policy (unidentified): the axis its lines run along. */
public final class Measurer {
    public final Orientation orientation;

    public Measurer(Orientation orientation) {
        this.orientation = orientation;
    }
}
