package unnamed;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.source.MediaSource;
import unnamed.VideoAnalytics.Code;
import unnamed.VideoAnalytics.Detail;
import unnamed.VideoAnalytics.PlayerOwner;
import unnamed.VideoAnalytics.Reporter;
import unnamed.VideoAnalytics.Target;

/**
 * The stage chosen by the constructor decides which event is reported. Constructor arguments other
 * than target are ignored except the byte.
 */
public final class DispatchTask implements Runnable {

    public final byte stage;

    public final Target target;

    @Override
    public final void run() {
        byte stage = this.stage;
        Target target = this.target;
        // Codes per stage: 0→1016, 1→1019, 2→1018, 3→1021, 4→1030, 5→1015. Any other stage,
        // including the 6 set by the listener constructor, reports 1017.
        switch (stage) {
            case 0: {
                PlayerOwner owner = target.owner;
                Reporter reporter = owner.player.reporter;
                reporter.send(reporter.currentId(), 1016, new Code((byte) 7));
                return;
            }
            case 1: {
                PlayerOwner owner = target.owner;
                Reporter reporter = owner.player.reporter;
                reporter.send(reporter.currentId(), 1019, new Detail((byte) 25));
                return;
            }
            case 2: {
                PlayerOwner owner = target.owner;
                Reporter reporter = owner.player.reporter;
                // Stages 2 and 3 take the id from the context's PeriodId state instead of the
                // current id.
                reporter.send(reporter.idOf((MediaSource.MediaPeriodId) reporter.context.state), 1018, new Detail((byte) 26));
                return;
            }
            case 3: {
                PlayerOwner owner = target.owner;
                Reporter reporter = owner.player.reporter;
                reporter.send(reporter.idOf((MediaSource.MediaPeriodId) reporter.context.state), 1021, new Detail((byte) 27));
                return;
            }
            case 4: {
                PlayerOwner owner = target.owner;
                Reporter reporter = owner.player.reporter;
                reporter.send(reporter.currentId(), 1030, new Detail((byte) 24));
                return;
            }
            case 5: {
                PlayerOwner owner = target.owner;
                Reporter reporter = owner.player.reporter;
                reporter.send(reporter.currentId(), 1015, new Code((byte) 5));
                return;
            }
            default: {
                PlayerOwner owner = target.owner;
                Reporter reporter = owner.player.reporter;
                reporter.send(reporter.currentId(), 1017, new Code((byte) 2));
                return;
            }
        }
    }

    public DispatchTask(Target target, int index, long time) {
        stage = 2;
        this.target = target;
    }

    public DispatchTask(Target target, long time, int index) {
        stage = 3;
        this.target = target;
    }

    public DispatchTask(Target target, Format source, DecoderReuseEvaluation listener) {
        stage = 6;
        this.target = target;
    }

    /**
     * Any byte is accepted; values outside 0–5 fall through to the default case.
     */
    public DispatchTask(Target target, Object list, byte b) {
        stage = b;
        this.target = target;
    }

    public DispatchTask(Target target, String method, long flag, long requestId) {
        stage = 0;
        this.target = target;
    }
}
