package unnamed;

/** Stands in for a Jetpack Compose layout's measured line (unidentified): the packed sizes of its placeables, null when it has none. */
public final class Measurement {
    public final PackedSizes placeables;

    public Measurement(PackedSizes placeables) {
        this.placeables = placeables;
    }
}
