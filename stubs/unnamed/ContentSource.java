package unnamed;

/**
 * Stands in for an unidentified parameter type of the composables that the restart lambdas RenderRestart (CoroutineUtils.render) and SceneLambda (Scenes.render) re-run. They only hand it on.
 */
public interface ContentSource {
}
