package unnamed;

import android.graphics.Typeface;

/**
 * Stands in for Jetpack Compose ui-text's PlatformTypefaces: mode 0 is the API 28 kind (any weight), any other the older kind (normal or bold); createSystem and createNamed make a typeface of a family name (null: the default) at a weight and style (1 italic) each way. androidStyle is getAndroidTypefaceStyle.
 */
public final class TypefaceFactory {
    public final int mode;

    public TypefaceFactory(int mode) {
        this.mode = mode;
    }

    public static Typeface createSystem(String familyName, Weight weight, int style) {
        Typeface base = familyName == null ? Typeface.DEFAULT : Typeface.create(familyName, Typeface.NORMAL);
        return Typeface.create(base, weight.value, style == 1);
    }

    public static Typeface createNamed(String familyName, Weight weight, int style) {
        int androidStyle = androidStyle(weight, style);
        if (familyName == null || familyName.length() == 0) {
            return Typeface.defaultFromStyle(androidStyle);
        }
        return Typeface.create(familyName, androidStyle);
    }

    public static int androidStyle(Weight weight, int style) {
        boolean bold = weight.compareTo(new Weight(600)) >= 0;
        boolean italic = style == 1;
        if (bold && italic) {
            return Typeface.BOLD_ITALIC;
        }
        if (bold) {
            return Typeface.BOLD;
        }
        return italic ? Typeface.ITALIC : Typeface.NORMAL;
    }
}
