package unnamed;

/**
 * Stands in for material3's DelegatingThemeAwareRippleNode as its colour producer reads it: the
 * colour the caller gave (colorState.current, a ColorSpec; 16 is Color.Unspecified).
 */
public final class ColorNode extends FormatBase {
    /** The holder of the caller's colour. */
    public static final class ColorState {
        public Object current;

        public ColorState(Object current) {
            this.current = current;
        }
    }

    public final ColorState colorState;

    public ColorNode(ColorSpec color) {
        this.colorState = new ColorState(color);
    }
}
