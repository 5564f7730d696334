package unnamed;

import kotlin.jvm.functions.Function0;

/** Stands in for Jetpack Compose's rememberUpdatedState and rememberSaveable. */
public final class MutableStates {
    private MutableStates() {
    }

    /** A state remembered once and set to the value on every pass. */
    public static MutableValueState rememberUpdated(Object value, UiComposer composer) {
        Object state = composer.rememberedValue();
        if (state == ComposerSlots.EMPTY) {
            state = States.mutableStateOf(value);
            composer.updateRememberedValue(state);
        }
        MutableValueState updated = (MutableValueState) state;
        updated.setValue(value);
        return updated;
    }

    /** As remember(inputs) { init() }: nothing outlives the activity here, so there is nothing to restore. */
    public static Object rememberSaveableValue(Object[] inputs, StateSaver saver, Function0 init, UiComposer composer, int changed) {
        return rememberSaveableValue(inputs, init, composer, changed);
    }

    public static Object rememberSaveableValue(Object[] inputs, Function0 init, UiComposer composer, int changed) {
        boolean invalid = false;
        for (Object input : inputs) {
            invalid |= composer.changed(input);
        }
        Object value = composer.rememberedValue();
        if (invalid || value == ComposerSlots.EMPTY) {
            value = init.invoke();
            composer.updateRememberedValue(value);
        }
        return value;
    }
}
