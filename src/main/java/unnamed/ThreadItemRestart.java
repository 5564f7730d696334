/*
 * Keeps one ThreadItem call's item, click handler, modifier and flags so the call can be replayed
 * with whatever composer invokes it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Runs ChatScreens.ThreadItem again with its arguments and the caller's changed flags. */
public final class ThreadItemRestart implements Function2<Object, Object, Object> {
    public final NotificationItem item;
    public final Function0 onClick;
    public final UiModifier modifier;
    public final int changed;
    public final byte kind;

    public ThreadItemRestart(NotificationItem item, Function0 onClick, UiModifier modifier, int changed, byte kind) {
        this.item = item;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // The composer comes in as Object and is cast. Bit 0 is ORed into the stored flags before
        // ChangedFlags.update.
        ChatScreens.ThreadItem(item, onClick, modifier, (UiComposer) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
