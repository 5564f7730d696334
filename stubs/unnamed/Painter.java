package unnamed;

/**
 * Stands in for Jetpack Compose UI's DrawScope.drawPath and drawRect with their defaults (mask). The stand-in draws nothing.
 */
public final class Painter {
    private Painter() {
    }

    public static void paintPath(DrawScope scope, AndroidPath path, Brush brush, float alpha, Object style, int mask) {
    }

    public static void paintSelection(DrawScope scope, Brush brush, long topLeft, long size, float alpha, Object style, int mask) {
    }
}
