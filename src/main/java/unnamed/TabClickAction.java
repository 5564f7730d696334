package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The Zap button's click in the nav bar (kind 9) and the nav rail (kind 8): selects the Zap tab. */
public final class TabClickAction implements Function0<Unit> {
    private final Function1 onAction;

    public TabClickAction(Function1 onAction, int kind) {
        this.onAction = onAction;
    }

    @Override
    public Unit invoke() {
        onAction.invoke(Screen.ZAP);
        return Unit.INSTANCE;
    }
}
