package unnamed;

/**
 * Holds compiled-code outlines: a data class's hash step (hashFloat), a string template's first
 * parts (concat) and the end of DrawScope's withTransform (restoreCanvas).
 */
public final class StringFormatter {
    private StringFormatter() {
    }

    /** One step of a data class's hashCode: (the float's hash + the hash so far) times the multiplier. */
    public static int hashFloat(float value, int hash, int multiplier) {
        return (Float.hashCode(value) + hash) * multiplier;
    }

    /** A StringBuilder holding the parts in order, for the template's remaining appends. */
    public static StringBuilder concat(String a, String b, String c, String d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    /** DrawScope's withTransform ending: the canvas saved before the block is restored and the size set back. */
    public static void restoreCanvas(DrawContext context, long size) {
        context.getCanvas().restore();
        context.setSize(size);
    }
}
