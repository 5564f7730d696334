package unnamed;

/** The code's name for a compiled string-template outline: a StringBuilder holding the given parts in order. */
public final class TextUtils {
    private TextUtils() {
    }

    public static StringBuilder builderOf(String a, String b, String c, String d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }
}
