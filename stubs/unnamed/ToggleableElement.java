package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stands in for Jetpack Compose foundation's ToggleableElement (Modifier.toggleable): while
 * enabled, a tap on the node asks onValueChange for the opposite of value.
 */
public final class ToggleableElement implements NodeRecorder {
    final boolean value;
    final InteractionSource interactionSource;
    final boolean enabled;
    final SemanticRole role;
    final Function1<? super Boolean, ?> onValueChange;

    public ToggleableElement(boolean value, InteractionSource interactionSource, boolean enabled, SemanticRole role,
            Function1<? super Boolean, ?> onValueChange) {
        this.value = value;
        this.interactionSource = interactionSource;
        this.enabled = enabled;
        this.role = role;
        this.onValueChange = onValueChange;
    }

    @Override
    public void record(UiNode node) {
        if (enabled) {
            node.onClick = () -> onValueChange.invoke(!value);
            node.role = role;
        }
    }
}
