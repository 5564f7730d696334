package unnamed;

/**
 * Stands in for Jetpack Compose's Box measure policy factory (maybeCachedBoxMeasurePolicy) under the
 * obfuscated name co.c (CountrySheet): it hands on to the Compose stand-in's Boxes.boxMeasurePolicy.
 */
public final class co {
    private co() {
    }

    public static BoxMeasurePolicy c(BoxAlign alignment, boolean propagateMinConstraints) {
        return Boxes.boxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
