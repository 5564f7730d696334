package unnamed;

/** SVG path data for the shapes the app's icons (Icon) draw besides their own path strings. */
public final class SvgPaths {
    private SvgPaths() {
    }

    /** A circle of radius r around (cx, cy), as two half arcs. */
    public static String circle(float cx, float cy, float r) {
        return "M" + number(cx - r) + " " + number(cy) + "a" + number(r) + " " + number(r) + " 0 1 0 " + number(2 * r)
                + " 0a" + number(r) + " " + number(r) + " 0 1 0 " + number(-2 * r) + " 0z";
    }

    /** A rectangle at (x, y) of width w and height h with corners of radius r. */
    public static String roundRect(float x, float y, float w, float h, float r) {
        String corner = "a" + number(r) + " " + number(r) + " 0 0 1 ";
        return "M" + number(x + r) + " " + number(y) + "h" + number(w - 2 * r) + corner + number(r) + " " + number(r)
                + "v" + number(h - 2 * r) + corner + number(-r) + " " + number(r) + "h" + number(2 * r - w) + corner
                + number(-r) + " " + number(-r) + "v" + number(2 * r - h) + corner + number(r) + " " + number(-r) + "z";
    }

    private static String number(float value) {
        return value == (int) value ? Integer.toString((int) value) : Float.toString(value);
    }
}
