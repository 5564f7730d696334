package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of the tab screens' parts, by kind: 0 HomeScreens.FilterChips (rows, selected
 * filter, onSelect), 1 HomeScreens.ChannelItem (row, detail, selected, onClick, view model). Each
 * composes its function again with the arguments and the caller's changed flags it had.
 */
public final class TabRestart implements Function2<UiComposer, Integer, Unit> {
    private final Object first;
    private final Object second;
    private final Object third;
    private final Object fourth;
    private final Object fifth;
    private final int changed;
    private final byte kind;

    public TabRestart(Object first, Object second, Object third, Object fourth, Object fifth, int changed, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(UiComposer composer, Integer force) {
        int flags = ChangedFlags.update(changed | 1);
        if (kind == 0) {
            HomeScreens.FilterChips((List) first, (ChannelFilter) second, (Function1) third, composer, flags);
        } else {
            HomeScreens.ChannelItem((ChannelRow) first, (String) second, (Boolean) third, (Function0) fourth, (PlayerViewModel) fifth, composer,
                    flags);
        }
        return Unit.INSTANCE;
    }
}
