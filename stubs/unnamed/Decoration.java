package unnamed;

/**
 * Stands in for an unidentified optional parameter of the composable that the restart lambda SceneLambda re-runs (Scenes.render); the restart passes null.
 */
public interface Decoration {
}
