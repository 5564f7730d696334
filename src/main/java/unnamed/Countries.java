package unnamed;

import java.util.Locale;
import java.util.Map;

/** Country names in Spanish and flags, by lower-case country code ("pe"). */
public final class Countries {
    private Countries() {
    }

    /**
     * The catalog's own name for the code, else the Spanish name Locale gives it, else the code
     * itself.
     */
    public static String nameOf(String code) {
        String name = (String) SearchableCatalog.COUNTRY_NAME_OVERRIDES.get(code);
        if (name == null) {
            name = (String) ((Map) SearchableCatalog.DEFAULT.getValue()).get(code);
        }
        return name != null ? name : code;
    }

    /**
     * The flag emoji of a two-letter code (its letters as regional indicators); any other code,
     * such as "int", gets a globe.
     */
    public static String flagOf(String code) {
        String letters = code.toUpperCase(Locale.ROOT);
        if (letters.length() != 2 || !isLetter(letters.charAt(0)) || !isLetter(letters.charAt(1))) {
            return "\ud83c\udf10";
        }
        return new String(Character.toChars(0x1F1E6 + letters.charAt(0) - 'A'))
                + new String(Character.toChars(0x1F1E6 + letters.charAt(1) - 'A'));
    }

    private static boolean isLetter(char c) {
        return c >= 'A' && c <= 'Z';
    }
}
