package unnamed;

import android.graphics.Path;

/** Stands in for Jetpack Compose's graphics Path: the platform path it wraps. */
public class Path2 {
    public final Path path;

    public Path2(Path path) {
        this.path = path;
    }
}
