package unnamed;

import kotlin.text.StringsKt;

/** Stands in for kotlin.text.StringsKt under the obfuscated name p53: g0 is isBlank, v0 is trim. */
public final class p53 {
    private p53() {
    }

    public static boolean g0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence v0(CharSequence text) {
        return StringsKt.trim(text);
    }
}
