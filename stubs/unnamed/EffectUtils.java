package unnamed;

import kotlin.jvm.functions.Function2;

/** Stands in for Jetpack Compose's LaunchedEffect(vararg keys, block). */
public final class EffectUtils {
    private EffectUtils() {
    }

    public static void launchedEffectKeys(Object[] keys, Function2 block, UiComposer composer) {
        boolean invalid = false;
        for (Object key : keys) {
            invalid |= composer.changed(key);
        }
        Effects.launch(block, composer, invalid);
    }
}
