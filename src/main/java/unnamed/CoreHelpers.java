package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import kotlin.jvm.functions.Function1;

/**
 * The Zap tab.
 */
public final class CoreHelpers {
    private CoreHelpers() {
    }

    /**
     * The Zap tab (UiHelpers.ChatScreenContent): the pager over the zap list (ZapCounterKt), laid out
     * by modifier. While it shows, the fullscreen flag and the activity's orientation are kept in
     * agreement, and fullscreen is left with it (TaggedContinuation 18); in fullscreen the system
     * bars are hidden (19). A TV is always laid out fullscreen, with no way out of it and the
     * buttons higher above the edge. The overlays give way to the source sheet; leaving Zap goes
     * Home; share shares the current channel.
     */
    public static final void ZapScreen(PlayerUiState state, PlayerViewModel viewModel, SheetMode formFactor, UiModifier modifier,
            UiComposer composer, int changed) {
        composer.startRestartGroup(1093785247);
        View view = (View) composer.consume(PlatformLocals.LOCAL_VIEW);
        Activity activity = activityOf(view.getContext());
        boolean fullscreen = FullscreenState.isFullscreen();
        if (activity != null) {
            composer.startReplaceGroup(-1463957281);
            boolean invalid = composer.changedInstance(activity) | composer.changedInstance(viewModel);
            Object orientationEffect = composer.rememberedValue();
            if (invalid || orientationEffect == ComposerSlots.EMPTY) {
                orientationEffect = new TaggedContinuation(activity, viewModel, (byte) 18);
                composer.updateRememberedValue(orientationEffect);
            }
            Effects.DisposableEffect(activity, (Function1) orientationEffect, composer);
            if (fullscreen) {
                composer.startReplaceGroup(-1463711804);
                boolean invalidBars = composer.changedInstance(activity) | composer.changedInstance(view);
                Object barsEffect = composer.rememberedValue();
                if (invalidBars || barsEffect == ComposerSlots.EMPTY) {
                    barsEffect = new TaggedContinuation(activity, view, (byte) 19);
                    composer.updateRememberedValue(barsEffect);
                }
                Effects.DisposableEffect(view, (Function1) barsEffect, composer);
            } else {
                composer.startReplaceGroup(-1463520183);
            }
            composer.end(false);
            composer.end(false);
        } else {
            composer.startReplaceGroup(-1463474407);
            composer.end(false);
        }
        boolean tv = formFactor == SheetMode.TV;
        // The inline page keeps clear of the navigation bar (in dp).
        int navigationBar = LayoutHelpers.windowInsets(composer).navigationBars.getBottom((ScreenDensity) composer.consume(DensityLocals.LocalDensity));
        ZapOptions options = new ZapOptions(fullscreen || tv, tv, navigationBar / view.getResources().getDisplayMetrics().density);
        boolean invalidActions = composer.changedInstance(viewModel) | composer.changedInstance(activity);
        Object actions = composer.rememberedValue();
        if (invalidActions || actions == ComposerSlots.EMPTY) {
            actions = new ZapAction[]{new ZapAction(viewModel, null, (byte) 2), new ZapAction(activity, null, (byte) 1),
                    new ZapAction(viewModel, null, (byte) 3)};
            composer.updateRememberedValue(actions);
        }
        ZapAction[] callbacks = (ZapAction[]) actions;
        ComposeUtils.startLayout(Boxes.boxMeasurePolicy(ComposeKeys.defaultAlignment, false), modifier, composer);
        ZapCounterKt.PagerContent(state, viewModel, options, !state.sheetOpen, fullscreen && !tv, callbacks[0], callbacks[1], callbacks[2],
                composer, 0);
        composer.end(true);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new ScreenRestart(state, viewModel, formFactor, modifier, null, changed, (byte) 1);
        }
    }

    /** The activity a context belongs to, through its wrappers; null when it has none. */
    static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
