package unnamed;

/** Stands in for a Jetpack Compose foundation helper (Float.isNearZero of its scroll animations); icon
 * hands on to IconWidgets.Icon, stateOf to States.mutableStateOf. */
public final class PathBuilder {
    private PathBuilder() {
    }

    /** Less than half a pixel either way. */
    public static boolean isNearZero(float value) {
        return Math.abs(value) < 0.5F;
    }

    public static void icon(IconVector icon, String contentDescription, UiModifier modifier, float size, long tint, UiComposer composer, int changed, int mask) { IconWidgets.Icon(icon, contentDescription, modifier, size, tint, composer, changed, mask); }

    public static MutableValueState stateOf(Object value) {
        return States.mutableStateOf(value);
    }
}
