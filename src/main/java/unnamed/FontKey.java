/*
 * Wraps a font request for use as a key. Two keys are equal when their fonts are equal, and the
 * hash and the text form come from the font alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FontKey {
    public final FontRequest font;

    public FontKey(FontRequest font) {
        this.font = font;
    }

    @Override
    public final boolean equals(Object other) {
        // Falls through to true for a FontKey whose font is equal; Intrinsics.areEqual also treats
        // two null fonts as equal.
        if (this != other) {
            if ((other instanceof FontKey) && Intrinsics.areEqual(this.font, ((FontKey) other).font)) {
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.font.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "Key(font=" + this.font + ", loaderKey=null)";
    }
}
