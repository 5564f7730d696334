package unnamed;

import androidx.media3.common.AdPlaybackState;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.source.ClippingMediaSource.IllegalClippingException;
import androidx.media3.exoplayer.source.ForwardingTimeline;

public final class ClippedTimeline extends ForwardingTimeline {
	public final long startUs;
	public final long endUs;
	public final long durationUs;
	public final boolean isDynamic;

	@Override
	public final Timeline.Period getPeriod(int periodIndex, Timeline.Period period, boolean setIds) {
		timeline.getPeriod(0, period, setIds);
		// The shift makes positions relative to the clip start; the period lasts from that offset
		// to the clip end.
		long positionInClippedWindowUs = period.positionInWindowUs - startUs;
		long windowDurationUs = durationUs;
		// -9223372036854775807L marks an unknown value throughout; arithmetic is skipped when it
		// appears.
		long periodDurationUs = windowDurationUs != -9223372036854775807L
				? windowDurationUs - positionInClippedWindowUs : -9223372036854775807L;
		Object id = period.id;
		Object uid = period.uid;
		AdPlaybackState none = AdPlaybackState.NONE;
		period.set(id, uid, 0, periodDurationUs, positionInClippedWindowUs, none, period.isPlaceholder);
		return period;
	}

	@Override
	public final Timeline.Window getWindow(int windowIndex, Timeline.Window window, long defaultPositionProjectionUs) {
		timeline.getWindow(0, window, 0L);
		window.positionInFirstPeriodUs = window.positionInFirstPeriodUs + startUs;
		window.durationUs = durationUs;
		window.isDynamic = isDynamic;
		long durationProjectionUs = window.defaultPositionUs;
		// The default position is clamped into [startUs, endUs], then made relative to the clip:
		// default 1 s with a 2 s start gives 0.
		if (durationProjectionUs != -9223372036854775807L) {
			durationProjectionUs = Math.max(durationProjectionUs, startUs);
			window.defaultPositionUs = durationProjectionUs;
			if (endUs != -9223372036854775807L) {
				durationProjectionUs = Math.min(durationProjectionUs, endUs);
			}
			window.defaultPositionUs = durationProjectionUs - startUs;
		}
		long startMs = Util.usToMs(startUs);
		long windowStartTimeMs = window.presentationStartTimeMs;
		if (windowStartTimeMs != -9223372036854775807L) {
			window.presentationStartTimeMs = windowStartTimeMs + startMs;
		}
		long windowEndTimeMs = window.windowStartTimeMs;
		if (windowEndTimeMs != -9223372036854775807L) {
			window.windowStartTimeMs = windowEndTimeMs + startMs;
		}
		return window;
	}

	public ClippedTimeline(Timeline timeline, long startPositionUs, long endPositionUs) throws IllegalClippingException {

		super(timeline);

		// Long.MIN_VALUE as the end means "to the end of the window". Any other end before the
		// start is rejected.
		if (endPositionUs != Long.MIN_VALUE && endPositionUs < startPositionUs) {
			throw new IllegalClippingException(2, startPositionUs, endPositionUs);
		}

		// Clipping needs exactly one window; getWindow and getPeriod rely on index 0.
		if (timeline.getWindowCount() != 1) {
			throw new IllegalClippingException(0);
		}
		Timeline.Window window = timeline.getWindow(0, new Timeline.Window(), 0L);
		long msToUs = Math.max(0L, startPositionUs);

		// A non-zero start needs a seekable window, unless the window is a placeholder.
		if (!window.isPlaceholder && msToUs != 0L && !window.isSeekable) {
			throw new IllegalClippingException(1);
		}
		// Ends past a known duration are cut to it, and a start past the end is pulled back:
		// duration 10 s, start 12 s gives start = end = 10 s, duration 0.
		long endMsNew = endPositionUs == Long.MIN_VALUE ? window.durationUs : Math.max(0L, endPositionUs);
		long durationMsNew = window.durationUs;
		if (durationMsNew != -9223372036854775807L) {
			if (endMsNew > durationMsNew) {
				endMsNew = durationMsNew;
			}
			if (msToUs > endMsNew) {
				msToUs = endMsNew;
			}
		}
		startUs = msToUs;
		endUs = endMsNew;
		durationUs = (endMsNew == -9223372036854775807L) ? endMsNew : endMsNew - msToUs;
		// Stays dynamic only if the clip is open-ended or reaches the full known duration.
		isDynamic = (window.isDynamic && (endMsNew == -9223372036854775807L
				|| (durationMsNew != -9223372036854775807L && endMsNew == durationMsNew)));
	}
}
