// Stand-ins for the Media3 ExoPlayer internals that DispatchTask reaches, nested here because other areas use
// the names Target and Reporter for other things (DispatchTask imports these):
// - Target: VideoRendererEventListener.EventDispatcher (its listener is private there);
// - PlayerOwner: ExoPlayerImpl.ComponentListener, and its Player: the ExoPlayerImpl field it reads;
// - Reporter: DefaultAnalyticsCollector with its event-time helpers and sendEvent made callable;
// - Code, Detail: the ListenerSet events DispatchTask sends (merged lambdas, by kind).
package unnamed;

import android.os.Looper;

import androidx.media3.common.C;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.Clock;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.source.MediaSource;

public final class VideoAnalytics {
    private VideoAnalytics() {
    }

    public static final class Target {
        public final PlayerOwner owner;

        public Target(PlayerOwner owner) {
            this.owner = owner;
        }
    }

    public static final class PlayerOwner {
        public final PlayerImpl player;

        public PlayerOwner(PlayerImpl player) {
            this.player = player;
        }
    }

    public static final class PlayerImpl {
        public final Reporter reporter;

        public PlayerImpl(Reporter reporter) {
            this.reporter = reporter;
        }
    }

    /** context.state is the media period being played (the real collector's queue tracker is private). */
    public static class Reporter extends DefaultAnalyticsCollector {
        public final PeriodQueue context = new PeriodQueue();
        private Player player;

        public Reporter(Clock clock) {
            super(clock);
        }

        @Override
        public void setPlayer(Player player, Looper looper) {
            super.setPlayer(player, looper);
            this.player = player;
        }

        public final void send(AnalyticsListener.EventTime eventTime, int eventFlag, ListenerSet.Event<AnalyticsListener> event) {
            sendEvent(eventTime, eventFlag, event);
        }

        public final AnalyticsListener.EventTime currentId() {
            return generateCurrentPlayerMediaPeriodEventTime();
        }

        public final AnalyticsListener.EventTime idOf(MediaSource.MediaPeriodId periodId) {
            Timeline timeline = player.getCurrentTimeline();
            int windowIndex = periodId == null || timeline.getIndexOfPeriod(periodId.periodUid) == C.INDEX_UNSET
                    ? player.getCurrentMediaItemIndex()
                    : timeline.getPeriodByUid(periodId.periodUid, new Timeline.Period()).windowIndex;
            return generateEventTime(timeline, windowIndex, periodId);
        }
    }

    public static final class PeriodQueue {
        public MediaSource.MediaPeriodId state;
    }

    /**
     * DispatchTask builds its events from the kind alone, without the values the listener methods take
     * (decoder name, counters, format...), so there is nothing to hand to a listener: the listeners learn of
     * the event through its flag, which sendEvent records for onEvents.
     */
    public static final class Code implements ListenerSet.Event<AnalyticsListener> {
        public final byte kind;

        public Code(byte kind) {
            this.kind = kind;
        }

        @Override
        public void invoke(AnalyticsListener listener) {
        }
    }

    /** As Code: the kind alone, no values for the listener. */
    public static final class Detail implements ListenerSet.Event<AnalyticsListener> {
        public final byte kind;

        public Detail(byte kind) {
            this.kind = kind;
        }

        @Override
        public void invoke(AnalyticsListener listener) {
        }
    }
}
