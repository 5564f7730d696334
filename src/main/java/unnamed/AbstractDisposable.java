package unnamed;

/**
 * Declares nothing itself, so concrete subclasses must implement all of Disposable.
 */
public abstract class AbstractDisposable implements Disposable {}
