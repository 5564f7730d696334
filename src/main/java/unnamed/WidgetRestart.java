/*
 * Rebuilds one call to a Widgets composable from a stored argument array; each Widgets function
 * installs it as its restart scope's updateScope. kind picks both the function and the array
 * layout. changed and mask go back unchanged, so the repeated call reads the same defaulted
 * parameters as the first one.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Runs a Widgets composable again with its arguments and the caller's flags: 0 iconButton, 1 segmentedTabs, 2 searchField. */
public final class WidgetRestart implements Function2<Object, Object, Object> {
    public final Object[] args;
    public final int changed;
    public final int mask;
    public final byte kind;

    public WidgetRestart(Object[] args, int changed, int mask, byte kind) {
        this.args = args;
        this.changed = changed;
        this.mask = mask;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        UiComposer c = (UiComposer) composer;
        // Bit 0 is set before ChangedFlags.update; in each Widgets function, dirty & 1 is the
        // first argument to shouldExecute.
        int flags = ChangedFlags.update(changed | 1);
        Object[] a = args;
        switch (kind) {
            case 0:
                Widgets.iconButton((IconVector) a[0], (String) a[1], (Function0) a[2], (UiModifier) a[3], (Float) a[4], (Float) a[5],
                        (Long) a[6], (Long) a[7], (Boolean) a[8], c, flags, mask);
                break;
            case 1:
                Widgets.segmentedTabs((List<String>) a[0], (Integer) a[1], (Function1) a[2], (UiModifier) a[3], (Float) a[4], c, flags, mask);
                break;
            // Any kind other than 0 or 1 takes the searchField layout. The array order must match
            // the one searchField stores.
            default:
                Widgets.searchField((String) a[0], (Function1) a[1], (String) a[2], (UiModifier) a[3], (Float) a[4], (Function0) a[5],
                        (IconVector) a[6], c, flags, mask);
                break;
        }
        return Unit.INSTANCE;
    }
}
