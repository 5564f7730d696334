package unnamed;

import androidx.media3.common.ParserException;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.ExtractorUtil;

/**
 * Steps through table entries, reading a 32- or 64-bit value per step and refreshing the
 * per-chunk values whenever the next chunk run starts.
 */
public final class SampleIterator {

    public final int sampleCount;

    public int remainingChunks;

    public int nextChunkIndex;

    public int sampleIndex;

    public long timestamp;

    public int sampleDescriptionIndex;

    public final boolean is64Bit;

    public final ParsableByteArray sampleTable;

    public final ParsableByteArray chunkTable;

    public SampleIterator(ParsableByteArray chunkTable, ParsableByteArray sampleTable, boolean is64Bit) throws ParserException {
        this.chunkTable = chunkTable;
        this.sampleTable = sampleTable;
        this.is64Bit = is64Bit;
        // Both tables hold their entry count at offset 12.
        sampleTable.setPosition(12);
        sampleCount = sampleTable.readUnsignedIntToInt();
        chunkTable.setPosition(12);
        remainingChunks = chunkTable.readUnsignedIntToInt();
        // The first run must begin at chunk 1, so that nextChunkIndex 0 matches the first entry.
        ExtractorUtil.checkContainerInput(chunkTable.readInt() == 1, "first_chunk must be 1");
        // Starts at -1 so the first advance lands on index 0.
        sampleIndex = -1;
    }

    /**
     * Advances to the next entry; returns false once all entries have been visited.
     */
    public boolean advance() {
        sampleIndex++;
        if (sampleIndex == sampleCount) {
            return false;
        }
        timestamp =
                is64Bit ? sampleTable.readUnsignedLongToLong() : sampleTable.readUnsignedInt();
        // At a run start, the run's second field is read into sampleDescriptionIndex and the third
        // is skipped. The next run's 1-based start is then stored 0-based. After the last run it
        // is -1, which never matches.
        if (sampleIndex == nextChunkIndex) {
            sampleDescriptionIndex = chunkTable.readUnsignedIntToInt();
            chunkTable.skipBytes(4);
            remainingChunks--;
            nextChunkIndex = remainingChunks > 0 ? (chunkTable.readUnsignedIntToInt() - 1) : -1;
        }
        return true;
    }
}
