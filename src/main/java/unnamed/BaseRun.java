package unnamed;

import androidx.media3.common.Format;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.exoplayer.source.chunk.BaseMediaChunkOutput;
import androidx.media3.exoplayer.source.chunk.MediaChunk;

public abstract class BaseRun extends MediaChunk {

    public BaseMediaChunkOutput owner;

    public int[] offsets;

    public final long startTime;

    public final long endTime;

    public BaseRun(DataSource host, DataSpec config, Format source, int selection, Object selectionData,
            long playhead, long baseOffset, long startTime, long endTime, long now) {
        super(host, config, source, selection, selectionData, playhead, baseOffset, now);
        this.startTime = startTime;
        this.endTime = endTime;
    }

    /**
     * offsets must be assigned before this is called. An index outside the array throws.
     */
    public final int getOffset(int index) {
        int[] offsets = this.offsets;
        return offsets[index];
    }
}
