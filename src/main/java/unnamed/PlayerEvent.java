package unnamed;

import androidx.media3.exoplayer.source.MediaSource;

public final class PlayerEvent {
	public final MediaSource config;
	public final FrameConfigurer input;
	public final OutputTarget output;

	/**
	 * Parameters are stored in order as config, input and output.
	 */
	public PlayerEvent(MediaSource viewConfig, FrameConfigurer frameConfig, OutputTarget focusRequester) {
		config = viewConfig;
		input = frameConfig;
		output = focusRequester;
	}
}
