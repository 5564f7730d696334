// Stand-in: Media3's SubtitleInputBuffer under the name DecoderQueue gives its input buffers.
package unnamed;

import androidx.media3.extractor.text.SubtitleInputBuffer;

public class InputBuffer extends SubtitleInputBuffer {
}
