package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;

/** The row on the Zap pager's current page (kind 8), or null when the list has no such page. */
public final class CurrentEntryProvider implements Function0<Object> {
    public final PagerModel pager;
    public final ReadableState itemsState;
    public final byte kind;

    public CurrentEntryProvider(PagerModel pager, ReadableState itemsState, byte kind) {
        this.pager = pager;
        this.itemsState = itemsState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        List items = (List) itemsState.getValue();
        int page = pager.getCurrentPage();
        return page >= 0 && page < items.size() ? items.get(page) : null;
    }
}
