package unnamed;

/** The code's other name for Jetpack Compose's semantics Role: the stand-in's SemanticRole. */
public final class Role extends SemanticRole {
    public Role(int value) {
        super(value);
    }
}
