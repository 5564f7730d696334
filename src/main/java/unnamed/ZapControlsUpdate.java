/*
 * Holds every argument of one ZapCounterKt.ZapControls call so that the call can be run again with
 * the same values. invoke passes them back in constructor order, adding only the composer it is
 * given; the force argument is not used. The stored changed flags get bit 0 set and go through
 * ChangedFlags.update, so the repeated call does not reuse them as they were.
 */
package unnamed;

import androidx.media3.common.Player;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Composes ZapCounterKt.ZapControls again with the arguments of its last call. */
public final class ZapControlsUpdate implements Function2<Object, Object, Unit> {
    public final ChannelRow entry;
    public final int index;
    public final String channelName;
    public final boolean hasPrevious;
    public final PlaybackState activeState;
    public final Player player;
    public final ZapOptions options;
    public final boolean visible;
    public final boolean showExitFullscreen;
    public final boolean detailsVisible;
    public final Function0 onPrevious;
    public final Function0 onNext;
    public final Function1 onToggleDetails;
    public final Function0 onControlsAction;
    public final Function0 onFullscreen;
    public final Function0 onExitFullscreen;
    /**
     * The changed flags of the stored call, before bit 0 is set in invoke.
     */
    public final int changed;

    public ZapControlsUpdate(ChannelRow entry, int index, String channelName, boolean hasPrevious, PlaybackState activeState, Player player,
            ZapOptions options, boolean visible, boolean showExitFullscreen, boolean detailsVisible, Function0 onPrevious, Function0 onNext,
            Function1 onToggleDetails, Function0 onControlsAction, Function0 onFullscreen, Function0 onExitFullscreen, int changed) {
        this.entry = entry;
        this.index = index;
        this.channelName = channelName;
        this.hasPrevious = hasPrevious;
        this.activeState = activeState;
        this.player = player;
        this.options = options;
        this.visible = visible;
        this.showExitFullscreen = showExitFullscreen;
        this.detailsVisible = detailsVisible;
        this.onPrevious = onPrevious;
        this.onNext = onNext;
        this.onToggleDetails = onToggleDetails;
        this.onControlsAction = onControlsAction;
        this.onFullscreen = onFullscreen;
        this.onExitFullscreen = onExitFullscreen;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Object composer, Object force) {
        // Fields go back in constructor order. A new ZapControls parameter needs a field here and
        // its own place in this call; otherwise the repeated call gets shifted or stale values.
        ZapCounterKt.ZapControls(entry, index, channelName, hasPrevious, activeState, player, options, visible, showExitFullscreen,
                detailsVisible, onPrevious, onNext, onToggleDetails, onControlsAction, onFullscreen, onExitFullscreen, (UiComposer) composer,
                ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
