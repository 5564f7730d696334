package unnamed;

/** Stands in for Jetpack Compose UI's SemanticsModifierNode: a Modifier.Node that adds semantics properties. */
public interface SemanticsModifier {
    void applySemantics(SemanticsReceiver receiver);
}
