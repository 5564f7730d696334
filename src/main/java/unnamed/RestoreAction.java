package unnamed;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/** Kind 10: when the immersive player leaves (TaggedContinuation 19), the system bars come back. */
public final class RestoreAction implements DisposableEffectResult {
    public final WindowInsetsControllerCompat control;
    public final byte kind;

    public RestoreAction(WindowInsetsControllerCompat control, byte kind) {
        this.control = control;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        control.show(WindowInsetsCompat.Type.systemBars());
    }
}
