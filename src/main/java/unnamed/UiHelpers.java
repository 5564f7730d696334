package unnamed;

import com.zapeo.app.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * App composables of the Zap page's controls: the swipe hint, the icon buttons, the details
 * toggle, the loading spinner, the live mark and the overlay of a channel that could not be played.
 */
public final class UiHelpers {

    private UiHelpers() {
    }

    /** The up-and-down hint over the video, shown until the first swipe (swipes counts them). */
    public static final void swipeIndicator(int swipes, int changed, UiComposer composer, UiModifier modifier) {
        if (swipes == 0) {
            composer.startReplaceGroup(-1769339202);
            IconWidgets.Icon(AppIcons.icon(AppIcons.INSTANCE, Icon.Zap, 0.0F, 6), null, modifier, 40.0F,
                    ColorValue.withAlpha(0.7F, ZapControlsColors.CONTENT), composer, 0, 0);
        } else {
            composer.startReplaceGroup(-1769203655);
        }
        composer.end(false);
    }

    /**
     * A pill with the icon and the label on the background colour, running onClick; description
     * (when given) is what it reads as. Mask bit 4 defaults the modifier, bit 5 the description.
     */
    public static final void iconButton(String label, IconVector icon, Function0 onClick, long background, UiModifier modifier,
            String description, UiComposer composer, int changed, int mask) {
        UiModifier base = (mask & 16) != 0 || modifier == null ? BaseModifier.EMPTY : modifier;
        String contentDescription = (mask & 32) != 0 ? null : description;
        composer.startReplaceGroup(1593187204);
        UiModifier buttonModifier = CommonKit.clickableWithDefaults(
                Boxes.paddingSymmetric(Boxes.background(base, background, RoundedShapes.rounded(20.0F)), 14.0F, 8.0F),
                false, null, new SemanticRole(0), onClick, 3);
        if (contentDescription != null) {
            buttonModifier = SemanticsModifiers.semantics(buttonModifier, new ZapAction(contentDescription, null, (byte) 7));
        }
        ComposeUtils.startLayout(RowLayouts.rowPolicy(new SpacedArrangement(6.0F, true, new SpacingAlignment((byte) 6)),
                ComposeKeys.centerVertically, composer, 54), buttonModifier, composer);
        IconWidgets.Icon(icon, null, null, 20.0F, ZapControlsColors.CONTENT, composer, 0, 4);
        TextViews.text(label, null, ZapControlsColors.CONTENT, 0L, FontWeights.MEDIUM, 0L, null, 0L, 2, false, 1, 0, null,
                composer, 0, 0, 0);
        composer.end(true);
        composer.end(false);
    }

    /**
     * A round toggle on the background colour that shows or hides the page's details; it reads as
     * description (the page's counter) and is selected while they show.
     */
    public static final void detailsToggle(String description, boolean checked, Function1 onCheckedChange, long background,
            UiModifier modifier, UiComposer composer, int changed) {
        UiModifier base = modifier == null ? BaseModifier.EMPTY : modifier;
        composer.startReplaceGroup(-207464914);
        UiModifier toggleModifier = CommonKit.selectable(
                Boxes.padding(Boxes.background(base, background, Shapes.CIRCLE), 8.0F), checked, new SemanticRole(1),
                new ZapAction(onCheckedChange, !checked, (byte) 6));
        toggleModifier = SemanticsModifiers.semantics(toggleModifier, new ZapAction(description, null, (byte) 7));
        ComposeUtils.startLayout(Boxes.boxMeasurePolicy(ComposeKeys.center, false), toggleModifier, composer);
        IconWidgets.Icon(AppIcons.icon(AppIcons.INSTANCE, checked ? Icon.Up : Icon.Down, 0.0F, 6), null, null, 22.0F,
                ZapControlsColors.CONTENT, composer, 0, 4);
        composer.end(true);
        composer.end(false);
    }

    /** The spinner shown while the page's stream loads. */
    public static final void progress(UiModifier modifier, UiComposer composer, int changed) {
        ProgressIndicators.circular(modifier, ZapControlsColors.CONTENT, 3.0F, composer, 0, 0);
    }

    /** The live mark of a page whose stream plays. */
    public static final void statusIcon(UiModifier modifier, UiComposer composer, int changed) {
        IconWidgets.Icon(AppIcons.icon(AppIcons.INSTANCE, Icon.Signal, 0.0F, 6),
                StringResources.getStringRes(R.string.status_on_air, composer), modifier, 20.0F, ZapControlsColors.CONTENT,
                composer, 0, 0);
    }

    /**
     * Over a page whose stream could not be played: the channel-unavailable notice; over a paused
     * one (no error): the paused notice. Either runs onSelect when tapped (onLocalVideoClick instead
     * once a local copy was asked for). A live stream has no preview to animate.
     */
    public static final void cachedOverlay(CachedSource cached, boolean animatePreview, boolean localVideoRequested,
            Function0 onLocalVideoClick, Function0 onSelect, UiModifier modifier, UiComposer composer, int changed) {
        composer.startReplaceGroup(-1032794317);
        UiModifier overlayModifier = CommonKit.clickableWithDefaults(
                Boxes.paddingSymmetric(Boxes.background(modifier, ColorValue.withAlpha(0.6F, ZapControlsColors.BACKDROP),
                        RoundedShapes.rounded(12.0F)), 16.0F, 10.0F),
                false, null, new SemanticRole(0), localVideoRequested ? onLocalVideoClick : onSelect, 3);
        ComposeUtils.startLayout(ColumnPolicies.columnPolicy(CommonKit.ARRANGE_TOP, ComposeKeys.centerHorizontally, composer, 48),
                overlayModifier, composer);
        boolean paused = cached.error == null;
        IconWidgets.Icon(AppIcons.icon(AppIcons.INSTANCE, paused ? Icon.Play : Icon.X, 0.0F, 6), null, null, 28.0F,
                ZapControlsColors.CONTENT, composer, 0, 4);
        TextViews.text(StringResources.getStringRes(paused ? R.string.status_paused : R.string.msg_channel_unavailable, composer),
                null, ZapControlsColors.CONTENT, 0L, null, 0L, null, 0L, 2, false, 2, 0, null, composer, 0, 0, 0);
        composer.end(true);
        composer.end(false);
    }
}
