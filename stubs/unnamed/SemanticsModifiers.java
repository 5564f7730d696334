package unnamed;

import kotlin.jvm.functions.Function1;

/** Stands in for Jetpack Compose's Modifier.semantics: the block runs on the node the modifier is set on. */
public final class SemanticsModifiers {
    private SemanticsModifiers() {
    }

    public static UiModifier semantics(UiModifier modifier, Function1 properties) {
        return modifier.then((NodeRecorder) node -> properties.invoke(new SemanticsReceiver(node)));
    }
}
