package unnamed;

/** The code's name for the app's number text: toText hands on to NumberText.format. */
public final class Numbers {
    private Numbers() {
    }

    public static String toText(int value) { return NumberText.format(value); }
}
