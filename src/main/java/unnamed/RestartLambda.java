package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of two UiHelpers functions, by kind: 26 composes ChatScreenRoot again, 4
 * SectionBackground, with the arguments and the caller's changed flags they had.
 */
public final class RestartLambda implements Function2<UiComposer, Integer, Unit> {
    private final int kind;
    private final int changed;
    private final Object first;
    private final Object second;

    public RestartLambda(int kind, int changed, Object first, Object second) {
        this.kind = kind;
        this.changed = changed;
        this.first = first;
        this.second = second;
    }

    @Override
    public Unit invoke(UiComposer composer, Integer force) {
        if (kind == 4) {
            UiHelpersKt.SectionBackground((UiModifier) first, (Function1) second, composer, ChangedFlags.update(changed | 1));
        } else {
            UiHelpersKt.ChatScreenRoot((PlayerUiState) first, (Function1) second, composer, ChangedFlags.update(changed | 1));
        }
        return Unit.INSTANCE;
    }
}
