package unnamed;

import kotlin.text.StringsKt;

/** Stands in for kotlin.text.StringsKt.contains (not ignoring case) under the name Texts.contains. */
public final class Texts {
    private Texts() {
    }

    public static boolean contains(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }
}
