// Stand-in: Media3's Subtitle (androidx.media3.extractor.text.Subtitle) under the name DecoderQueue uses
// for a decoded output.
package unnamed;

import androidx.media3.extractor.text.Subtitle;

public interface DecoderOutput extends Subtitle {
}
