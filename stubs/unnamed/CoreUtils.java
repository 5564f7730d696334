package unnamed;

import kotlin.text.CharsKt;

/** The code's name for Kotlin's checkRadix (Int.toString(radix)'s check): hands on to CharsKt.checkRadix. */
public final class CoreUtils {
    private CoreUtils() {
    }

    public static int checkRadix(int radix) {
        return CharsKt.checkRadix(radix);
    }
}
