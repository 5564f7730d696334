package unnamed;

/** Stands in for the unidentified cancellable that SwitchFunction kind 4 cancels. */
public interface Cancellable {
    void cancel();
}
