/*
 * Presents one clipped span of a single-window timeline. The constructor checks and clamps the
 * requested bounds against the wrapped window and caches start, end, duration and the live flag;
 * getWindow and getPeriod then rewrite the wrapped window and period so positions count from the
 * clip start, always reading window and period 0 of the wrapped timeline whatever index is asked.
 */
package unnamed;

import androidx.media3.common.AdPlaybackState;
import androidx.media3.common.C;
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
		// Shifts the period so the clip start becomes window time zero: positionInWindowUs 0 with
		// startUs 2,000,000 gives -2,000,000, and with durationUs 5,000,000 the period lasts
		// 7,000,000, ending at the clip end.
		timeline.getPeriod(0, period, setIds);
		long positionInClippedWindowUs = period.positionInWindowUs - startUs;
		long windowDurationUs = durationUs;
		// C.TIME_UNSET marks an unknown value throughout; arithmetic is skipped when it
		// appears.
		long periodDurationUs = windowDurationUs != C.TIME_UNSET
				? windowDurationUs - positionInClippedWindowUs : C.TIME_UNSET;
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
		long defaultPositionUs = window.defaultPositionUs;
		// Clamps the default position into the clip and makes it relative to the start: with start
		// 3 s and end 8 s, a default of 1 s becomes 0 and 10 s becomes 5 s.
		if (defaultPositionUs != C.TIME_UNSET) {
			defaultPositionUs = Math.max(defaultPositionUs, startUs);
			window.defaultPositionUs = defaultPositionUs;
			if (endUs != C.TIME_UNSET) {
				defaultPositionUs = Math.min(defaultPositionUs, endUs);
			}
			window.defaultPositionUs = defaultPositionUs - startUs;
		}
		// Wall-clock start times move forward by the clip start in milliseconds, only when the
		// wrapped window defines them.
		long startMs = Util.usToMs(startUs);
		long presentationStartTimeMs = window.presentationStartTimeMs;
		if (presentationStartTimeMs != C.TIME_UNSET) {
			window.presentationStartTimeMs = presentationStartTimeMs + startMs;
		}
		long windowStartTimeMs = window.windowStartTimeMs;
		if (windowStartTimeMs != C.TIME_UNSET) {
			window.windowStartTimeMs = windowStartTimeMs + startMs;
		}
		return window;
	}

	public ClippedTimeline(Timeline timeline, long startPositionUs, long endPositionUs) throws IllegalClippingException {

		super(timeline);

		// C.TIME_END_OF_SOURCE as the end means "to the end of the window". Any other end before the
		// start is rejected.
		if (endPositionUs != C.TIME_END_OF_SOURCE && endPositionUs < startPositionUs) {
			throw new IllegalClippingException(IllegalClippingException.REASON_START_EXCEEDS_END, startPositionUs, endPositionUs);
		}

		if (timeline.getWindowCount() != 1) {
			throw new IllegalClippingException(IllegalClippingException.REASON_INVALID_PERIOD_COUNT);
		}
		Timeline.Window window = timeline.getWindow(0, new Timeline.Window(), 0L);
		// A negative start counts as 0; a non-zero start needs a seekable window unless that
		// window is still a placeholder.
		long resolvedStartUs = Math.max(0L, startPositionUs);

		if (!window.isPlaceholder && resolvedStartUs != 0L && !window.isSeekable) {
			throw new IllegalClippingException(IllegalClippingException.REASON_NOT_SEEKABLE_TO_START);
		}
		long resolvedEndUs = endPositionUs == C.TIME_END_OF_SOURCE ? window.durationUs : Math.max(0L, endPositionUs);
		long windowDurationUs = window.durationUs;
		// With a known window duration the end is capped to it and the start to the end: duration
		// 10 s, start 12 s and an end-of-source end give start and end 10 s and duration 0.
		if (windowDurationUs != C.TIME_UNSET) {
			if (resolvedEndUs > windowDurationUs) {
				resolvedEndUs = windowDurationUs;
			}
			if (resolvedStartUs > resolvedEndUs) {
				resolvedStartUs = resolvedEndUs;
			}
		}
		startUs = resolvedStartUs;
		endUs = resolvedEndUs;
		durationUs = (resolvedEndUs == C.TIME_UNSET) ? resolvedEndUs : resolvedEndUs - resolvedStartUs;
		// Stays live only if the wrapped window is live and the clip reaches its edge, meaning the
		// end is unknown or equals the window duration.
		isDynamic = (window.isDynamic && (resolvedEndUs == C.TIME_UNSET
				|| (windowDurationUs != C.TIME_UNSET && resolvedEndUs == windowDurationUs)));
	}
}
