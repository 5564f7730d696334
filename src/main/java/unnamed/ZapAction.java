package unnamed;

import android.app.Activity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The Zap screen's callbacks, by kind: 0 enters fullscreen (sensor landscape, then the flag) and 1
 * leaves it (the flag, then the orientation back), both on the activity; 2 leaves Zap for Home and
 * 3 shares the current channel, 8 plays or pauses it (togglePlayPause) and 9 shows its quality, on the view
 * model; 4 steps the pager by second (the step lambda, TaggedContinuation 16); 6 hands second to the
 * setter in first. As a Function1: 5 sets the state in first, 7 describes a node with the text in
 * first.
 */
public final class ZapAction implements Function0<Unit>, Function1<Object, Unit> {
    public final Object first;
    public final Object second;
    public final byte kind;

    public ZapAction(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 0:
                ((Activity) first).setRequestedOrientation(6);
                FullscreenState.fullscreen.setValue(Boolean.TRUE);
                break;
            case 1:
                FullscreenState.fullscreen.setValue(Boolean.FALSE);
                ((Activity) first).setRequestedOrientation(-1);
                break;
            case 2:
                ((PlayerViewModel) first).switchTab(Screen.HOME);
                break;
            case 3:
                ((PlayerViewModel) first).shareChannel(null);
                break;
            case 8:
                ((PlayerViewModel) first).togglePlayPause();
                break;
            case 9:
                ((PlayerViewModel) first).showQualityMessage();
                break;
            case 4:
            case 6:
                ((Function1) first).invoke(second);
                break;
            default:
                throw new IllegalStateException("kind " + kind + " takes an argument");
        }
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke(Object value) {
        if (kind == 5) {
            ((MutableValueState) first).setValue(value);
        } else {
            Semantics.setContentDescription((SemanticsReceiver) value, (String) first);
        }
        return Unit.INSTANCE;
    }
}
