/*
 * Base for a media chunk that stores its own start and end times alongside the microsecond bounds
 * passed to MediaChunk. It also holds an output and per-track first sample indices, which are
 * assigned after construction and read directly by the lookup.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.exoplayer.source.chunk.BaseMediaChunkOutput;
import androidx.media3.exoplayer.source.chunk.MediaChunk;

public abstract class BaseRun extends MediaChunk {

    public BaseMediaChunkOutput output;

    public int[] firstSampleIndices;

    public final long startTime;

    public final long endTime;

    public BaseRun(DataSource dataSource, DataSpec dataSpec, Format trackFormat, int trackSelectionReason, Object trackSelectionData,
            long startTimeUs, long endTimeUs, long startTime, long endTime, long chunkIndex) {
        super(dataSource, dataSpec, trackFormat, trackSelectionReason, trackSelectionData, startTimeUs, endTimeUs, chunkIndex);
        this.startTime = startTime;
        this.endTime = endTime;
    }

    /**
     * firstSampleIndices must be assigned before this is called. An index outside the array throws.
     */
    public final int getFirstSampleIndex(int trackIndex) {
        int[] firstSampleIndices = this.firstSampleIndices;
        return firstSampleIndices[trackIndex];
    }
}
