package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stands in for kotlin.jvm.internal.Intrinsics under its obfuscated name cb1: S is
 * Intrinsics.areEqual, j0 is Intrinsics.throwUninitializedPropertyAccessException.
 */
public final class cb1 {
    private cb1() {
    }

    public static boolean S(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void j0(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
