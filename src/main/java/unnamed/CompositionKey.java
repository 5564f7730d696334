package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * An app composable lambda that captures nothing (kind 16), kept in
 * UiHelpersKt.composableLambdaCache. Nothing composes it and the code gives no body for it, so it
 * emits nothing.
 */
public final class CompositionKey implements Function2<UiComposer, Integer, Unit> {
    public CompositionKey(int kind) {
    }

    @Override
    public Unit invoke(UiComposer composer, Integer changed) {
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
