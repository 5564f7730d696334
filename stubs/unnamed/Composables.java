package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Stands in for Jetpack Compose's CompositionLocalProvider and AnimatedVisibility. */
public final class Composables {
    private Composables() {
    }

    /** Composes the content with the value provided for its local. */
    public static void provideLocal(ProvidedValue value, Function2 content, UiComposer composer, int changed) {
        composer.startProviding(value.key, value.value);
        content.invoke(composer, (changed >> 3) & 0xe);
        composer.end(false);
    }

    /** The content is composed while visible; nothing animates here, so it leaves at once. */
    public static void animatedVisibility(boolean visible, UiModifier modifier, EnterTransition enter, ExitTransition exit, String label,
            Function3 content, UiComposer composer, int changed, int mask) {
        if (visible) {
            composer.startReplaceGroup(VISIBLE_KEY);
            content.invoke(OverlayScope.INSTANCE, composer, 0);
        } else {
            composer.startReplaceGroup(HIDDEN_KEY);
        }
        composer.end(false);
    }

    private static final int VISIBLE_KEY = 1;
    private static final int HIDDEN_KEY = 2;
}
