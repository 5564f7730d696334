package unnamed;

import androidx.media3.common.Timeline;
import androidx.media3.common.util.HandlerWrapper;
import androidx.media3.exoplayer.source.MediaSource;

public final class FrameConfigurer implements MediaSource.MediaSourceCaller {
	public final SourceList owner;

	public FrameConfigurer(SourceList owner) {
		this.owner = owner;
	}

	/**
	 * Ignores the source and timeline and applies the same settings every call.
	 */
	@Override
	public final void onSourceInfoRefreshed(MediaSource source, Timeline timeline) {
		Hub hub = owner.hub;
		HandlerWrapper handler = hub.handler;
		handler.removeMessages(2);
		handler.sendEmptyMessage(22);
	}
}
