/*
 * Binds one Screen to the shared tab-selection callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A nav item's click (kind 10): selects its tab. */
public final class TabSelectAction implements Function0<Unit> {
    private final Function1 onAction;
    private final Screen tab;

    public TabSelectAction(Function1 onAction, Screen tab, int kind) {
        this.onAction = onAction;
        this.tab = tab;
    }

    @Override
    public Unit invoke() {
        // The callback receives the Screen itself, so one callback serves every nav item.
        onAction.invoke(tab);
        return Unit.INSTANCE;
    }
}
