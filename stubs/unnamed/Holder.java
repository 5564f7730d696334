package unnamed;

/**
 * Stands in for the unidentified holder of the listener that SwitchFunction kind 4 tells once and clears.
 */
public final class Holder {
    public CompletionHandle listener;
}
