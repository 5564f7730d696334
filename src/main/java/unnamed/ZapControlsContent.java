package unnamed;

import androidx.media3.common.Player;
import com.zapeo.app.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The controls slot of a Zap page (ZapCounterKt.ZapControls), laid out by the modifier it is
 * given: the page surface (ZapItem), selected while the player holds this channel (shownState is
 * only given then), and, while the details show, the channel's headline and subtitle with a share
 * button (onControlsAction) and a quality button (the view model's showQualityMessage). A tap on the
 * selected page, or on the overlay of a channel that is paused or could not be played, plays or
 * pauses it (togglePlayPause, on the view model that PlayerLocals.current provides). The swipe to a
 * previous channel is the page's own (hasPrevious).
 */
public final class ZapControlsContent implements Function3<Object, Object, Object, Unit> {
    public final ChannelRow entry;
    public final int placeholderColor;
    public final boolean hasPrevious;
    public final PlaybackState shownState;
    public final Player player;
    public final ZapOptions options;
    public final boolean detailsVisible;
    public final Function0 onControlsAction;
    public final Function1 onToggleDetails;

    public ZapControlsContent(ChannelRow entry, int placeholderColor, boolean hasPrevious, PlaybackState shownState, Player player,
            ZapOptions options, boolean detailsVisible, Function0 onControlsAction, Function1 onToggleDetails) {
        this.entry = entry;
        this.placeholderColor = placeholderColor;
        this.hasPrevious = hasPrevious;
        this.shownState = shownState;
        this.player = player;
        this.options = options;
        this.detailsVisible = detailsVisible;
        this.onControlsAction = onControlsAction;
        this.onToggleDetails = onToggleDetails;
    }

    @Override
    public Unit invoke(Object modifierArg, Object composerArg, Object changed) {
        UiModifier modifier = (UiModifier) modifierArg;
        UiComposer composer = (UiComposer) composerArg;
        PlayerViewModel viewModel = (PlayerViewModel) composer.consume(PlayerLocals.current);
        ZapAction playPause = new ZapAction(viewModel, null, (byte) 8);
        UiModifier page = shownState == null ? modifier
                : CommonKit.clickableWithDefaults(modifier, false, null, new SemanticRole(0), playPause, 3);
        ZapCounterKt.ZapItem(entry, placeholderColor, shownState != null, shownState, player, 48.0F, false, false, playPause,
                playPause, page, composer, 0, 0);
        if (detailsVisible) {
            composer.startReplaceGroup(-1885403511);
            // In fullscreen the details stay clear of the button row.
            UiModifier detailsModifier = ComposeKeys.INSTANCE.align(
                    Boxes.paddingDefault(BaseModifier.EMPTY, 16.0F, 0.0F, 16.0F, options.fullscreen ? 72.0F : 16.0F, 2),
                    ComposeKeys.bottomCenter);
            ComposeUtils.startLayout(ColumnPolicies.columnPolicy(new SpacedArrangement(4.0F, true, new SpacingAlignment((byte) 6)),
                    ComposeKeys.start, composer, 54), detailsModifier, composer);
            TextViews.text(entry.headline, null, ZapControlsColors.CONTENT, 0L, FontWeights.SEMI_BOLD, 0L, null, 0L, 2, false, 2, 0,
                    null, composer, 0, 0, 0);
            TextViews.text(entry.subtitle, null, ColorValue.withAlpha(0.8F, ZapControlsColors.CONTENT), 0L, null, 0L, null, 0L, 2, false,
                    2, 0, null, composer, 0, 0, 0);
            UiHelpers.iconButton(StringResources.getStringRes(R.string.share_channel_title, composer),
                    AppIcons.icon(AppIcons.INSTANCE, Icon.Share, 0.0F, 6), onControlsAction,
                    ColorValue.withAlpha(0.45F, ZapControlsColors.BACKDROP), null, null, composer, 0, 48);
            UiHelpers.iconButton(StringResources.getStringRes(R.string.zap_quality, composer),
                    AppIcons.icon(AppIcons.INSTANCE, Icon.Tv, 0.0F, 6), new ZapAction(viewModel, null, (byte) 9),
                    ColorValue.withAlpha(0.45F, ZapControlsColors.BACKDROP), null, null, composer, 0, 48);
            composer.end(true);
            composer.end(false);
        } else {
            composer.startReplaceGroup(-1885113070);
            composer.end(false);
        }
        return Unit.INSTANCE;
    }
}
