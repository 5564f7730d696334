package unnamed;

/**
 * Stands in for an unidentified parameter type of the composable that the restart lambda RenderRestart re-runs (CoroutineUtils.render), handed on only.
 */
public interface Descriptor {
}
