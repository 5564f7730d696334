package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of UiHelpers' ChatRoute (the root screen), kind 27: composes it again for the view model. */
public final class RouteRestartLambda implements Function2<UiComposer, Integer, Unit> {
    private final PlayerViewModel viewModel;
    private final int changed;

    public RouteRestartLambda(PlayerViewModel viewModel, int changed, int kind) {
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public Unit invoke(UiComposer composer, Integer force) {
        UiHelpersKt.ChatRoute(viewModel, composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
