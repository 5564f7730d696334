package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Semantics of the nav bar (kind 21) and the nav rail (kind 20): the container is described by
 * its label ("Secciones").
 */
public final class LabelSemantics implements Function1<SemanticsReceiver, Unit> {
    private final String label;

    public LabelSemantics(String label, int kind) {
        this.label = label;
    }

    @Override
    public Unit invoke(SemanticsReceiver receiver) {
        Semantics.setContentDescription(receiver, label);
        return Unit.INSTANCE;
    }
}
