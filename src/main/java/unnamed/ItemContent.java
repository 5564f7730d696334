package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * One row of the activity feed (DispatchTask2 kind 0; kind 0 the new section, 1 the earlier one):
 * the notice at the index as a ThreadItem, whose tap hands the notice to the view model.
 */
public final class ItemContent implements Function4<Object, Object, Object, Object, Object> {
    public final List items;
    public final PlayerViewModel viewModel;
    public final byte kind;

    public ItemContent(List items, PlayerViewModel viewModel, byte kind) {
        this.items = items;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        NotificationItem item = (NotificationItem) items.get(((Number) index).intValue());
        Notification notification = item.notification;
        PlayerViewModel viewModel = this.viewModel;
        ChatScreens.ThreadItem(item, () -> {
            viewModel.handleEvent(notification);
            return Unit.INSTANCE;
        }, BaseModifier.EMPTY, c, 0);
        return Unit.INSTANCE;
    }
}
