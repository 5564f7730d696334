package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/** The source sheet's own taps (INSTANCE): taken and dropped, so a tap on the sheet never reaches the scrim under it. */
public final class SheetTapHandler implements PointerInputEventHandler, Function1 {
    public static final SheetTapHandler INSTANCE = new SheetTapHandler();

    private SheetTapHandler() {
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        scope.detectTapGestures(this);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object offset) {
        return Unit.INSTANCE;
    }
}
