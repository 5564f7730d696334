package unnamed;

/**
 * Stands in for the unidentified value SwitchFunction kind 25 hands on with the font scale.
 */
public final class Measured {
    public final Object value;

    public Measured(Object value) {
        this.value = value;
    }
}
