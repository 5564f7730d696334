package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A source sheet row's pick (kind 1): drops the search field's focus and opens that source, which closes the sheet. */
public final class SourcePickHandler implements Function1 {
    public final FocusManager focusManager;
    public final PlayerViewModel viewModel;
    public final byte kind;

    public SourcePickHandler(FocusManager focusManager, PlayerViewModel viewModel, byte kind) {
        this.focusManager = focusManager;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object entry) {
        focusManager.clearFocus();
        viewModel.openPlaylist(((CatalogEntry) entry).key, null);
        return Unit.INSTANCE;
    }
}
