package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The tab screens' handlers over the view model (first), by kind. As a Function1: 0 sets the chip
 * filter given, 1 takes the Explore search field's new text (shown at once through the state in
 * second, and searched by the view model). As a Function0: 2 shares the channel in second, 3 loads
 * the shown source again, 4 opens the saved list of the sources bar's item in second.
 */
public final class TabActions implements Function0<Unit>, Function1<Object, Unit> {
    public final PlayerViewModel viewModel;
    public final Object second;
    public final byte kind;

    public TabActions(PlayerViewModel viewModel, Object second, byte kind) {
        this.viewModel = viewModel;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        if (kind == 0) {
            viewModel.setQuality((ChannelFilter) value);
        } else {
            String query = (String) value;
            ((MutableValueState) second).setValue(query);
            viewModel.setQuery(query);
        }
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke() {
        if (kind == 2) {
            viewModel.shareChannel((Channel) second);
        } else if (kind == 4) {
            viewModel.openPlaylist(((SourceItem) second).key, null);
        } else {
            viewModel.reload();
        }
        return Unit.INSTANCE;
    }
}
