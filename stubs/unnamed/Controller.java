package unnamed;

/**
 * Stands in for the unidentified holder of the cancellable that SwitchFunction kind 4 cancels and clears.
 */
public final class Controller {
    public Cancellable cancellable;
}
