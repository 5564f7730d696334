package unnamed;

import android.graphics.Path;

/** Stands in for Jetpack Compose's AndroidPath, its graphics Path on Android: the platform path it wraps. */
public class AndroidPath {
    public final Path path;

    public AndroidPath(Path path) {
        this.path = path;
    }
}
