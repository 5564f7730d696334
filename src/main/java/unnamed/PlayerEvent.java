package unnamed;

import androidx.media3.exoplayer.source.MediaSource;

public final class PlayerEvent {
	public final MediaSource mediaSource;
	public final FrameConfigurer caller;
	public final OutputTarget eventListener;

	/**
	 * Parameters are stored in order as mediaSource, caller and eventListener.
	 */
	public PlayerEvent(MediaSource source, FrameConfigurer sourceCaller, OutputTarget listener) {
		mediaSource = source;
		caller = sourceCaller;
		eventListener = listener;
	}
}
