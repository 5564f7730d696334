package unnamed;

import kotlin.text.StringsKt;

/** Stands in for kotlin.text.StringsKt.startsWith under the name StringChecks.startsWith. */
public final class StringChecks {
    private StringChecks() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
