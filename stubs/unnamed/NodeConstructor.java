package unnamed;

import kotlin.jvm.functions.Function0;

/** Stands in for Jetpack Compose's ComposeUiNode.Constructor. */
public interface NodeConstructor extends Function0<UiNode> {
}
