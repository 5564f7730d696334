package unnamed;

import java.util.List;

/**
 * What CountrySheet.showBottomSheet keeps of the sheet while it is open: the kind (tab), the
 * matching entries, the search text (query) and the current source's code (selectedCode). It is left as
 * it was when the sheet closes, so the content stays in place while the sheet animates out.
 */
public final class SheetState {
    public SheetKind kind;
    public List items;
    public String query;
    public String selectedCode;
}
