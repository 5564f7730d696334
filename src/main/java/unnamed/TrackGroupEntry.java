package unnamed;

/** A track group as TrackSelectionFactory takes it. */
public interface TrackGroupEntry {
}
