package unnamed;

/** Stands in for the mode a Jetpack Compose transition animation records with a snapped override (unidentified); it is only stored. */
public interface UpdateMode {
}
