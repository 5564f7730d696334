package unnamed;

/** Stands in for Jetpack Compose's PartialGapBuffer (obfuscated k82): the editable text (s is length), on a plain StringBuilder. */
public final class k82 {
    private final StringBuilder text;

    public k82(String text) {
        this.text = new StringBuilder(text);
    }

    public int s() {
        return text.length();
    }

    /** Replaces the characters from start to end with the given text. */
    public void replace(int start, int end, String replacement) {
        text.replace(start, end, replacement);
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
