package unnamed;

import android.content.Context;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

/**
 * One page of the Zap pager (ZapCounterKt.PagerContent): the controls over the page's channel, the
 * player on the page of the current channel, a details state of its own, the view model provided to
 * the controls. A swipe steps the list through step (TaggedContinuation 16) with wrap-around; with a
 * single channel there is nowhere to step, so it leaves Zap (onDismiss). The count text and the
 * fullscreen flag are read by the page through options.
 */
public final class ZapMenuContent implements Function4<Object, Object, Object, Object, Unit> {
    public final List items;
    public final String currentId;
    public final String countText;
    public final PlayerUiState pagerState;
    public final PlayerViewModel viewModel;
    public final ZapOptions options;
    public final boolean visible;
    public final boolean showExitFullscreen;
    public final boolean multiple;
    public final boolean fullscreen;
    public final Function0 onDismiss;
    public final Function1 step;
    public final Function0 onExitFullscreen;
    public final Function0 onShare;

    public ZapMenuContent(List items, String currentId, String countText, PlayerUiState pagerState, PlayerViewModel viewModel, ZapOptions options,
            boolean visible, boolean showExitFullscreen, boolean multiple, boolean fullscreen, Function0 onDismiss, Function1 step,
            Function0 onExitFullscreen, Function0 onShare) {
        this.items = items;
        this.currentId = currentId;
        this.countText = countText;
        this.pagerState = pagerState;
        this.viewModel = viewModel;
        this.options = options;
        this.visible = visible;
        this.showExitFullscreen = showExitFullscreen;
        this.multiple = multiple;
        this.fullscreen = fullscreen;
        this.onDismiss = onDismiss;
        this.step = step;
        this.onExitFullscreen = onExitFullscreen;
        this.onShare = onShare;
    }

    @Override
    public Unit invoke(Object scope, Object pageArg, Object composerArg, Object changed) {
        UiComposer composer = (UiComposer) composerArg;
        int page = ((Number) pageArg).intValue();
        ChannelRow entry = (ChannelRow) items.get(page);
        Object detailsValue = composer.rememberedValue();
        if (detailsValue == ComposerSlots.EMPTY) {
            detailsValue = States.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(detailsValue);
        }
        MutableValueState details = (MutableValueState) detailsValue;
        // Only the current channel's page gets the player.
        androidx.media3.common.Player player = Intrinsics.areEqual(entry.channel.id, currentId) ? viewModel.player.playerOrNull() : null;
        android.app.Activity activity = CoreHelpers.activityOf((Context) composer.consume(PlatformLocals.LOCAL_CONTEXT));
        Function0 onPrevious = multiple ? new ZapAction(step, -1, (byte) 4) : onDismiss;
        Function0 onNext = multiple ? new ZapAction(step, 1, (byte) 4) : onDismiss;
        // The controls reach the view model (play/pause, quality) through PlayerLocals.current.
        Composables.provideLocal(PlayerLocals.current.provides(viewModel), (Function2) (controlsComposer, controlsChanged) -> {
            ZapCounterKt.ZapControls(entry, page, entry.channel.name, multiple, PlaybackState.of(pagerState.player), player, options,
                    visible, showExitFullscreen, (Boolean) details.getValue(), onPrevious, onNext, new ZapAction(details, null, (byte) 5),
                    onShare, new ZapAction(activity, null, (byte) 0), onExitFullscreen, (UiComposer) controlsComposer, 0);
            return Unit.INSTANCE;
        }, composer, 0);
        return Unit.INSTANCE;
    }
}
