package unnamed;

/**
 * Stands in for an unidentified parameter type of the composable that the restart lambda SceneLambda re-runs (Scenes.render), handed on only.
 */
public interface EventHandler {
}
