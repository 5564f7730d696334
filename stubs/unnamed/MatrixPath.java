package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

/** Stands in for Jetpack Compose's AndroidPath: the platform path, and the matrix kept to transform it (made on first use). */
public final class MatrixPath {
    public final Path path;
    public Matrix matrix;

    public MatrixPath(Path path) {
        this.path = path;
    }
}
