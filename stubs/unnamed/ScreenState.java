package unnamed;

/**
 * Stands in for the unidentified state parameter of the two composables that the merged restart lambda SwitchCall re-runs (Launcher.render, IconPaths.render), handed on only.
 */
public interface ScreenState {
}
