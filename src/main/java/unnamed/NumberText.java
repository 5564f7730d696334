package unnamed;

import java.text.NumberFormat;
import java.util.Locale;

/** Whole numbers as the app writes them, grouped the Spanish way ("12.345"). */
public final class NumberText {
    public static final Locale locale = Locale.forLanguageTag("es-ES");

    private NumberText() {
    }

    public static String format(int value) {
        return NumberFormat.getIntegerInstance(locale).format(value);
    }
}
