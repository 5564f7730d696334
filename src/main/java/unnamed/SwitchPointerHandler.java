package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The pointer handler of the sheet's scrim (SheetActionContent mode 0, kind 4): a tap anywhere on
 * it closes the sheet (ActionRunner's closing kind).
 */
public final class SwitchPointerHandler implements PointerInputEventHandler {
    public final PlayerViewModel viewModel;
    public final byte kind;

    public SwitchPointerHandler(PlayerViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        scope.detectTapGestures(new ActionRunner(viewModel, (byte) 2));
        return Unit.INSTANCE;
    }
}
