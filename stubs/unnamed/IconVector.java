package unnamed;

import java.util.List;

/** Stands in for Jetpack Compose's ImageVector: an icon by name, with its SVG paths and stroke. */
public final class IconVector {
    final String name;
    final List<String> paths;
    final float strokeWidth;
    final boolean filled;

    public IconVector(String name, List<String> paths, float strokeWidth, boolean filled) {
        this.name = name;
        this.paths = paths;
        this.strokeWidth = strokeWidth;
        this.filled = filled;
    }
}
