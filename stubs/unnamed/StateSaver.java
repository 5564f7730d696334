package unnamed;

/**
 * Stands in for Jetpack Compose's Saver. This stand-in keeps no saved instance state, so a saver is
 * only carried along with rememberSaveable.
 */
public interface StateSaver {
}
