package unnamed;

/** What TrackSelectionFactory.createSelection returns. */
public interface SelectionResult {
}
