/*
 * Declares track-selection operations: format support and track type per group, creating a
 * selection from groups, support flags and a seed, bitrate lookup, and configuration.
 */
package unnamed;

public interface TrackSelectionFactory {

    int getFormatSupport(TrackGroupEntry trackGroup);

    int getTrackType(TrackGroupEntry trackGroup);

    SelectionResult createSelection(TrackGroupEntry[] trackGroups, BandwidthEstimate bandwidthMeter,
                             int[] formatSupport, int mixedMimeTypeAdaptationSupport, int randomSeed);

    long getBitrate(int renderCount, int chunkLimit, int chunkId, boolean maxGap);
    void configure(int type, int[] rates, int[] countByRate, BandwidthEstimate bandwidthMeter);
}
