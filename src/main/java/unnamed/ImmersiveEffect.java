package unnamed;

import android.app.Activity;
import android.view.View;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * WindowImmersive's side effect: dark status and navigation bar icons on light screens (lightBars),
 * light ones on the dark Zap tab and in night mode.
 */
public final class ImmersiveEffect implements Function0<Unit> {
    private final Activity activity;
    private final View view;
    private final boolean lightBars;

    public ImmersiveEffect(Activity activity, View view, boolean lightBars) {
        this.activity = activity;
        this.view = view;
        this.lightBars = lightBars;
    }

    @Override
    public Unit invoke() {
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(activity.getWindow(), view);
        controller.setAppearanceLightStatusBars(lightBars);
        controller.setAppearanceLightNavigationBars(lightBars);
        return Unit.INSTANCE;
    }
}
