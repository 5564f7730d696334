package unnamed;

/** Stands in for the colour (ColorProducer's value) a ripple is given; 16 is Color.Unspecified. */
public final class ColorSpec {
    public final long color;

    public ColorSpec(long color) {
        this.color = color;
    }
}
