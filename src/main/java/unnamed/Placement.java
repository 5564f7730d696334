package unnamed;

import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;

/**
 * Holds a renderer, a codec and an index, all final.
 */
public final class Placement {

	public final CodecRenderer renderer;
	public final MediaCodecAdapter codec;
	public final int index;

	public Placement(CodecRenderer renderer, MediaCodecAdapter codec, int index, long extra) {
		this.renderer = renderer;
		this.codec = codec;
		this.index = index;
	}


}
