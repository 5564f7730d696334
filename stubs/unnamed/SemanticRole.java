package unnamed;

/** Stands in for Jetpack Compose's semantics Role (0 Button, 4 Tab ...). */
public class SemanticRole {
    final int value;

    public SemanticRole(int value) {
        this.value = value;
    }
}
