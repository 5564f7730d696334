package unnamed;

/** Stands in for the unidentified listener SwitchFunction kind 4 tells once of completion. */
public interface CompletionHandle {
    void onComplete(Object value);
}
