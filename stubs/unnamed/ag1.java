package unnamed;

/**
 * Stands in for Jetpack Compose's LayoutWeightElement under its obfuscated name ag1 (CountrySheet):
 * the Compose stand-in's WeightModifier, built under CountrySheet's name.
 */
public final class ag1 extends WeightModifier {
    public ag1(float weight, boolean fill) {
        super(weight, fill);
    }
}
