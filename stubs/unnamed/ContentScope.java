package unnamed;

/**
 * Stands in for the receiver of a Jetpack Compose composable lambda with a receiver (ComposableLambdaImpl.invoke with three parameters, re-run by PairedTask kind 1).
 */
public interface ContentScope {
}
