package androidx.compose.ui.input.pointer;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import unnamed.PointerInputScope;

/**
 * Stands in for Jetpack Compose's PointerInputEventHandler (ui 1.8+), in its real package as the
 * screens import it: the suspend block of Modifier.pointerInput, run with the node's pointer scope.
 */
public interface PointerInputEventHandler {
    Object invoke(PointerInputScope scope, Continuation<? super Unit> continuation);
}
