package unnamed;

import com.zapeo.app.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The Zap pager's details overlay (ZapCounterKt.PagerContent, while visible): at the top, the name
 * of the channel on the current page, the list it is in, and its status; "on air" while the player
 * plays it and "paused" while the user paused it (state is only given then), else the row's status
 * label.
 */
public final class ZapDetailsContent implements Function3<Object, Object, Object, Unit> {
    public final ChannelRow shown;
    public final PlaybackState state;
    public final PlayerUiState pagerState;
    public final ZapOptions options;
    public final PlayerViewModel viewModel;

    public ZapDetailsContent(ChannelRow shown, PlaybackState state, PlayerUiState pagerState, ZapOptions options, PlayerViewModel viewModel) {
        this.shown = shown;
        this.state = state;
        this.pagerState = pagerState;
        this.options = options;
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(Object scope, Object composerArg, Object changed) {
        UiComposer composer = (UiComposer) composerArg;
        // Fullscreen has no status bar to keep clear of.
        UiModifier modifier = Boxes.paddingDefault(BaseModifier.EMPTY, 16.0F, options.fullscreen ? 16.0F : 40.0F, 16.0F, 0.0F, 8);
        ComposeUtils.startLayout(ColumnPolicies.columnPolicy(CommonKit.ARRANGE_TOP, ComposeKeys.start, composer, 48), modifier, composer);
        TextViews.text(shown.channel.name, null, ZapControlsColors.CONTENT, 0L, FontWeights.BOLD, 0L, null, 0L, 2, false, 1, 0, null,
                composer, 0, 0, 0);
        SourceState source = state != null ? state.sourceState : null;
        String status = source instanceof LiveSource ? StringResources.getStringRes(R.string.status_on_air, composer)
                : source instanceof CachedSource && ((CachedSource) source).error == null
                ? StringResources.getStringRes(R.string.status_paused, composer) : shown.statusLabel;
        TextViews.text(pagerState.sourceName + " · " + status, null, ColorValue.withAlpha(0.8F, ZapControlsColors.CONTENT), 0L, null, 0L,
                null, 0L, 2, false, 1, 0, null, composer, 0, 0, 0);
        composer.end(true);
        return Unit.INSTANCE;
    }
}
