package unnamed;

/** Stands in for Jetpack Compose UI's vector GroupComponent: a vector node that draws its children into a draw scope. */
public interface DrawBlock extends FrameInfo {
    void draw(DrawScope scope);
}
