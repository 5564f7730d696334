package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * The source sheet's list. Kind 14 is the list content: one row per entry, keyed by the entry's
 * key id; kind 15 gives an index's key; kind 16 draws the row at an index, marked when its code is
 * selectedCode (the current source's code), picked through onItemClick.
 */
public final class CatalogListContent implements Function1, Function4 {
    public final List items;
    public final String selectedCode;
    public final Function1 onItemClick;
    public final byte kind;

    public CatalogListContent(List items, String selectedCode, Function1 onItemClick, byte kind) {
        this.items = items;
        this.selectedCode = selectedCode;
        this.onItemClick = onItemClick;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (kind == 15) {
            return ((CatalogEntry) items.get(((Integer) value).intValue())).key.id();
        }
        ((ListScope) value).items(items.size(), new CatalogListContent(items, null, null, (byte) 15), null, new CatalogListContent(items, selectedCode, onItemClick, (byte) 16));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        CatalogEntry entry = (CatalogEntry) items.get(((Integer) index).intValue());
        CountrySheet.showRowChannels(entry, entry.key.code.equals(selectedCode), onItemClick, (UiComposer) composer, 0);
        return Unit.INSTANCE;
    }
}
