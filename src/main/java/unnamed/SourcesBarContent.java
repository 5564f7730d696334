package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The sources bar's lazy content on Home. As a Function1 over the list scope: an item per saved
 * list (SourceItem), then the add item (SheetActionContent mode 2). As a Function3, the item content
 * of the saved list in item.
 */
public final class SourcesBarContent implements Function1<Object, Unit>, Function3<Object, Object, Object, Unit> {
    public final List items;
    public final PlayerViewModel viewModel;
    public final SourceItem item;

    public SourcesBarContent(List items, PlayerViewModel viewModel, SourceItem item) {
        this.items = items;
        this.viewModel = viewModel;
        this.item = item;
    }

    @Override
    public Unit invoke(Object receiver) {
        ListScope scope = (ListScope) receiver;
        for (SourceItem source : (List<SourceItem>) items) {
            scope.item(source.key, "source", new SourcesBarContent(null, viewModel, source));
        }
        scope.item("add", "add", new SheetActionContent(viewModel, (byte) 2));
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke(Object scope, Object composer, Object changed) {
        HomeScreens.SourceRingItem(item, viewModel, (UiComposer) composer, 0);
        return Unit.INSTANCE;
    }
}
