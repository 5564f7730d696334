package unnamed;

/** Stands in for material3's RippleConfiguration as the ripple's colour reads it: its colour (16 is Color.Unspecified). */
public final class ColorOverride {
    public final long color;

    public ColorOverride(long color) {
        this.color = color;
    }
}
