/*
 * Keeps the action and flags of one EmptyState call so the composer can repeat that call, passing
 * only a composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Runs ChatScreens.EmptyState again with its action and the caller's changed flags. */
public final class EmptyStateRestart implements Function2<Object, Object, Object> {
    public final Function0 onAction;
    public final int changed;
    public final byte kind;

    public EmptyStateRestart(Function0 onAction, int changed, byte kind) {
        this.onAction = onAction;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // Each rerun starts from the same saved flags with bit 1 set, then passes them through
        // ChangedFlags.update.
        ChatScreens.EmptyState(onAction, (UiComposer) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
