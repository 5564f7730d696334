package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs one PlayerViewModel action on the stored Channel, chosen by kind.
 */
public final class DispatchAction implements Function0 {

    public final byte kind;
    public final PlayerViewModel owner;
    public final Channel channel;

    public DispatchAction(PlayerViewModel viewModel, Channel channel, byte kind) {
        this.kind = kind;
        this.owner = viewModel;
        this.channel = channel;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Channel channel = this.channel;
        PlayerViewModel viewModel = this.owner;
        // Kinds 1 and 3 both toggle the favourite and kinds 2 and 4 both toggle the pin. Kind 0 and
        // any unknown value open the channel.
        switch (kind) {
            case 0: viewModel.openChannel(channel); break;
            case 1: viewModel.toggleFavorite(channel); break;
            case 2: viewModel.togglePin(channel); break;
            case 3: viewModel.toggleFavorite(channel); break;
            case 4: viewModel.togglePin(channel); break;
            default: viewModel.openChannel(channel); break;
        }
        return unit;
    }
}
