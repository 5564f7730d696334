/*
 * Holds all the arguments of one PagerContent call so that the composer can run the call again:
 * invoke passes them back as they were, with the composer it is given.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Composes ZapCounterKt.PagerContent again with the arguments of its last call. */
public final class PagerContentUpdate implements Function2<Object, Object, Unit> {
    public final PlayerUiState pagerState;
    public final PlayerViewModel viewModel;
    public final ZapOptions options;
    public final boolean visible;
    public final boolean showExitFullscreen;
    public final Function0 onDismiss;
    public final Function0 onExitFullscreen;
    public final Function0 onShare;
    /**
     * The changed flags of the original call.
     */
    public final int changed;

    public PagerContentUpdate(PlayerUiState pagerState, PlayerViewModel viewModel, ZapOptions options, boolean visible, boolean showExitFullscreen,
            Function0 onDismiss, Function0 onExitFullscreen, Function0 onShare, int changed) {
        this.pagerState = pagerState;
        this.viewModel = viewModel;
        this.options = options;
        this.visible = visible;
        this.showExitFullscreen = showExitFullscreen;
        this.onDismiss = onDismiss;
        this.onExitFullscreen = onExitFullscreen;
        this.onShare = onShare;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Object composer, Object force) {
        // The force argument is unused; bit 0 is set on the stored flags before they pass through
        // ChangedFlags.update.
        ZapCounterKt.PagerContent(pagerState, viewModel, options, visible, showExitFullscreen, onDismiss, onExitFullscreen, onShare,
                (UiComposer) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
