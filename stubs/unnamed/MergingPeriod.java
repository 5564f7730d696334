package unnamed;

import androidx.media3.exoplayer.source.TrackGroupArray;

/**
 * Stands in for Media3 HLS's HlsMediaPeriod, as its sample-stream-wrapper callback reads it: the
 * count of children still preparing, the children, the merged track groups and the period's
 * callback (MediaPeriod.Callback: prepared, continue loading).
 */
public final class MergingPeriod {
    public interface Callback {
        void onPrepared(MergingPeriod period);

        void onContinueLoadingRequested(MergingPeriod period);
    }

    public int pendingPreparations;
    public ChildPeriod[] children;
    public TrackGroupArray trackGroups;
    public Callback callback;

    public MergingPeriod(ChildPeriod[] children, Callback callback) {
        this.children = children;
        this.pendingPreparations = children.length;
        this.callback = callback;
    }
}
