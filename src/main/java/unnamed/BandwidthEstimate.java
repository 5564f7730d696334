package unnamed;

/** The bandwidth meter TrackSelectionFactory takes. */
public interface BandwidthEstimate {
}
