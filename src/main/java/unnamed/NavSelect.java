package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The nav bar's and the nav rail's tab selection: the view model switches to the tab. */
public final class NavSelect implements Function1<Object, Unit> {
    public final PlayerViewModel viewModel;

    public NavSelect(PlayerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke(Object tab) {
        viewModel.switchTab((Screen) tab);
        return Unit.INSTANCE;
    }
}
