package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of the app composables the root screen needs, by kind: 0 to 4 the tab screens
 * (Home, Zap, Explore, Activity, Me) with (state, view model, form factor, modifier), 5
 * ScaffoldHost.render (dark, zap, content), 6 SharedHelpers.ZapButton (defaults mask, onClick,
 * modifier, label, compact), 7 BadgeWidgets.UnreadBadge (count, modifier, colour), 8
 * HomeScreens.FilterChips (rows, selected filter, onSelect) and 9 HomeScreens.ChannelItem (row,
 * detail, selected, onClick, view model). Each composes its function again with the arguments and
 * the caller's changed flags it had.
 */
public final class ScreenRestart implements Function2<UiComposer, Integer, Unit> {
    private final Object first;
    private final Object second;
    private final Object third;
    private final Object fourth;
    private final Object fifth;
    private final int changed;
    private final byte kind;

    public ScreenRestart(Object first, Object second, Object third, Object fourth, Object fifth, int changed, byte kind) {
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
        switch (kind) {
            case 0:
                HomeScreens.HomeScreen((PlayerUiState) first, (PlayerViewModel) second, (SheetMode) third, (UiModifier) fourth, composer, flags);
                break;
            case 1:
                CoreHelpers.ZapScreen((PlayerUiState) first, (PlayerViewModel) second, (SheetMode) third, (UiModifier) fourth, composer, flags);
                break;
            case 2:
                Toolkit.ExploreScreen((PlayerUiState) first, (PlayerViewModel) second, (SheetMode) third, (UiModifier) fourth, composer, flags);
                break;
            case 3:
                ActivityScreens.ActivityScreen((PlayerUiState) first, (PlayerViewModel) second, (SheetMode) third, (UiModifier) fourth, composer, flags);
                break;
            case 4:
                ModifierHelpers.MeScreen((PlayerUiState) first, (PlayerViewModel) second, (SheetMode) third, (UiModifier) fourth, composer, flags);
                break;
            case 5:
                ScaffoldHost.render((Boolean) first, (Boolean) second, (ComposableLambdaCache) third, composer, flags);
                break;
            case 6:
                SharedHelpers.ZapButton(flags, (Integer) first, (Function0) second, composer, (UiModifier) third, (String) fourth, (Boolean) fifth);
                break;
            case 8:
                HomeScreens.FilterChips((List) first, (ChannelFilter) second, (Function1) third, composer, flags);
                break;
            case 9:
                HomeScreens.ChannelItem((ChannelRow) first, (String) second, (Boolean) third, (Function0) fourth, (PlayerViewModel) fifth, composer,
                        flags);
                break;
            default:
                BadgeWidgets.UnreadBadge((Integer) first, (UiModifier) second, (Long) third, composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
