package unnamed;

import androidx.media3.common.C;
import androidx.media3.common.ParserException;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.ExtractorUtil;

/**
 * Steps through table entries, reading a 32- or 64-bit value per step and refreshing the
 * per-chunk values whenever the next chunk run starts.
 */
public final class SampleIterator {

    public final int chunkCount;

    public int remainingSamplesPerChunkChanges;

    public int nextSamplesPerChunkChangeIndex;

    public int index;

    public long offset;

    public int numSamples;

    public final boolean chunkOffsetsAreLongs;

    public final ParsableByteArray chunkOffsets;

    public final ParsableByteArray stsc;

    public SampleIterator(ParsableByteArray stsc, ParsableByteArray chunkOffsets, boolean chunkOffsetsAreLongs) throws ParserException {
        this.stsc = stsc;
        this.chunkOffsets = chunkOffsets;
        this.chunkOffsetsAreLongs = chunkOffsetsAreLongs;
        // Both tables hold their entry count at offset 12.
        chunkOffsets.setPosition(12);
        chunkCount = chunkOffsets.readUnsignedIntToInt();
        stsc.setPosition(12);
        remainingSamplesPerChunkChanges = stsc.readUnsignedIntToInt();
        // The first run must begin at chunk 1, so that nextSamplesPerChunkChangeIndex 0 matches the
        // first entry.
        ExtractorUtil.checkContainerInput(stsc.readInt() == 1, "first_chunk must be 1");
        // Starts at -1 so the first advance lands on index 0.
        index = -1;
    }

    /**
     * Advances to the next entry; returns false once all entries have been visited.
     */
    public boolean advance() {
        index++;
        if (index == chunkCount) {
            return false;
        }
        offset =
                chunkOffsetsAreLongs ? chunkOffsets.readUnsignedLongToLong() : chunkOffsets.readUnsignedInt();
        // At a run start, the run's second field is read into numSamples and the third
        // (the sample description index) is skipped. The next run's 1-based start is then
        // stored 0-based. After the last run it is -1, which never matches.
        if (index == nextSamplesPerChunkChangeIndex) {
            numSamples = stsc.readUnsignedIntToInt();
            stsc.skipBytes(4);
            remainingSamplesPerChunkChanges--;
            nextSamplesPerChunkChangeIndex = remainingSamplesPerChunkChanges > 0 ? (stsc.readUnsignedIntToInt() - 1) : C.INDEX_UNSET;
        }
        return true;
    }
}
