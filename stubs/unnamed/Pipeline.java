// Stand-in for Media3's SubtitleDecoder under the member names DecoderQueue implements
// (releaseBuffer = queueInputBuffer, setStartTimeUs = setOutputStartTimeUs, setReadPosition = setPositionUs).
package unnamed;

import androidx.media3.extractor.text.SubtitleInputBuffer;

public interface Pipeline {
    void onReset();

    Object dequeueInputBuffer();

    void releaseBuffer(SubtitleInputBuffer buffer);

    Object dequeueOutputBuffer();

    void setStartTimeUs(long timeUs);

    void setReadPosition(long timeUs);

    void flush();
}
