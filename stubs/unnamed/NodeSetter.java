package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Stands in for Jetpack Compose's node setters (ComposeUiNode.SetModifier and the others). */
public interface NodeSetter extends Function2<UiNode, Object, Unit> {
}
