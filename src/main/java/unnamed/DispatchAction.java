package unnamed;

/**
 * Runs one PlayerViewModel action on the stored Current, chosen by kind.
 */
public final class DispatchAction implements hw0 {

    public final byte kind;
    public final PlayerViewModel owner;
    public final Current argument;

    public DispatchAction(PlayerViewModel viewModel, Current current, byte kind) {
        this.kind = kind;
        this.owner = viewModel;
        this.argument = current;
    }

    @Override
    public final Object b() {
        byte kind = this.kind;
        gj3 unit = gj3.a;
        Current current = this.argument;
        PlayerViewModel viewModel = this.owner;
        // Kinds 1 and 3 both toggle and kinds 2 and 4 both dismiss. Kind 0 and any unknown value
        // open the item.
        switch (kind) {
            case 0: viewModel.openItem(current); break;
            case 1: viewModel.toggleItem(current); break;
            case 2: viewModel.dismissItem(current); break;
            case 3: viewModel.toggleItem(current); break;
            case 4: viewModel.dismissItem(current); break;
            default: viewModel.openItem(current); break;
        }
        return unit;
    }
}
