package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The code's name for Jetpack Compose's clickable and offset modifiers: they hand on to
 * CommonKit.clickableWithDefaults and UiExtras.offset.
 */
public final class LogUtils {
    private LogUtils() {
    }

    public static UiModifier clickableWithDefaults(UiModifier modifier, boolean enabled, String onClickLabel, SemanticRole role, Function0 onClick, int mask) { return CommonKit.clickableWithDefaults(modifier, enabled, onClickLabel, role, onClick, mask); }

    public static UiModifier offset(UiModifier modifier, float x, float y) { return UiExtras.offset(modifier, x, y); }
}
