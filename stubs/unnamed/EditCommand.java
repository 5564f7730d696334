package unnamed;

/** Stands in for Jetpack Compose's EditCommand: an edit applied to an editing buffer. */
public interface EditCommand {
    void applyTo(EditingBuffer buffer);
}
