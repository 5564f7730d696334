package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Holder of the unidentified composable that SceneLambda re-runs. Nothing tells what it shows, so
 * it is only its restart group.
 */
public final class Scenes {
    private Scenes() {
    }

    public static void render(Function0 scope, ContentSource source, boolean enabled, UiModifier modifier, ReadableState state,
            Decoration decoration, EventHandler handler, OptionSet options, UiComposer composer, int changed) {
        composer.startRestartGroup(-2081372717);
        composer.endRestartGroup();
    }
}
