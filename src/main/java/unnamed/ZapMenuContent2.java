package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * The root panel's content: the app's root screen, UiHelpers' ChatRoute, for the view model. The
 * other values are those ItemLambda was given; the root screen reads everything it shows from the
 * view model.
 */
public final class ZapMenuContent2 implements Function2 {
    public final PlayerViewModel viewModel;
    public final boolean visible;
    public final ShareListener listener;
    public final ReadableState state;
    public final Function4 onAction;

    public ZapMenuContent2(PlayerViewModel viewModel, boolean visible, ShareListener listener, ReadableState state, Function4 onAction) {
        this.viewModel = viewModel;
        this.visible = visible;
        this.listener = listener;
        this.state = state;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        UiComposer composer = (UiComposer) p1;
        int changed = (Integer) p2;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            UiHelpersKt.ChatRoute(viewModel, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
