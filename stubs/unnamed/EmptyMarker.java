package unnamed;

/** Stands in for the type of Jetpack Compose's Composer.Empty: a slot that holds nothing yet. */
public final class EmptyMarker {
    EmptyMarker() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
