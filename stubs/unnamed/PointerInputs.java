package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/** Stands in for Jetpack Compose's Modifier.pointerInput(key, handler). */
public final class PointerInputs {
    private PointerInputs() {
    }

    public static UiModifier pointerInput(UiModifier modifier, Object key, PointerInputEventHandler handler) {
        return modifier.then((NodeRecorder) node -> node.pointers.add(node.pointerScope(key, handler)));
    }
}
