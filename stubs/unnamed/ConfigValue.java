package unnamed;

import java.util.Objects;

/** Stands in for Jetpack Compose's EnterTransition as EnterExitTransitionElement (FlowStateFactory) holds it: its data, compared by value. */
public final class ConfigValue {
    public final TransitionData value;

    public ConfigValue(TransitionData value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ConfigValue && Objects.equals(((ConfigValue) other).value, value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }
}
