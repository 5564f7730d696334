package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * What a DisposableEffect of TaggedContinuation undoes when it leaves, by kind: 4 cancels the
 * press still recorded in the state, 6 removes a child transition, 7 a deferred animation, 8
 * detaches the insets holder from the view, 9 (the player screen) leaves fullscreen and gives the
 * orientation back.
 */
public final class DisposeAction implements DisposableEffectResult {
    public final Object first;
    public final Object second;
    public final byte kind;

    public DisposeAction(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        switch (kind) {
            case 4: {
                MutableValueState pressed = (MutableValueState) first;
                Object press = pressed.getValue();
                if (press != null) {
                    ((InteractionEmitter) second).cancel(press);
                    pressed.setValue(null);
                }
                break;
            }
            case 6:
                ((AnimationNode) first).children.remove(second);
                break;
            case 7:
                ((AnimationNode) first).removeAnimation((AnimationTarget) second);
                break;
            case 8:
                ((ViewAttacher) first).detach((View) second);
                break;
            default: {
                Activity activity = (Activity) second;
                if (FullscreenState.isFullscreen()) {
                    FullscreenState.fullscreen.setValue(Boolean.FALSE);
                }
                if (activity.getRequestedOrientation() == 6) {
                    activity.setRequestedOrientation(-1);
                }
                break;
            }
        }
    }
}
