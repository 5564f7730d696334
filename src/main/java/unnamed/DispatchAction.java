package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs one PlayerViewModel action on the stored Current, chosen by kind.
 */
public final class DispatchAction implements Function0 {

    public final byte kind;
    public final PlayerViewModel owner;
    public final Channel argument;

    public DispatchAction(PlayerViewModel viewModel, Channel current, byte kind) {
        this.kind = kind;
        this.owner = viewModel;
        this.argument = current;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Channel current = this.argument;
        PlayerViewModel viewModel = this.owner;
        // Kinds 1 and 3 both toggle and kinds 2 and 4 both dismiss. Kind 0 and any unknown value
        // open the item.
        switch (kind) {
            case 0: viewModel.openChannel(current); break;
            case 1: viewModel.toggleFavorite(current); break;
            case 2: viewModel.togglePin(current); break;
            case 3: viewModel.toggleFavorite(current); break;
            case 4: viewModel.togglePin(current); break;
            default: viewModel.openChannel(current); break;
        }
        return unit;
    }
}
