package unnamed;

import java.util.Objects;

/** Stands in for Jetpack Compose's ExitTransition as EnterExitTransitionElement (FlowStateFactory) holds it: its data, compared by value. */
public final class OptionsValue {
    public final TransitionData value;

    public OptionsValue(TransitionData value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof OptionsValue && Objects.equals(((OptionsValue) other).value, value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }
}
