/*
 * Produces ids made of a prefix and a number, starting at start and advancing by step on each next
 * call. Integer.MIN_VALUE stands for both "no prefix" and "nothing generated yet".
 */
package unnamed;

import android.util.Log;

public final class IdGenerator {

    public final int start;
    public final short step;
    public final String prefix;

    public int current = Integer.MIN_VALUE;
    public String currentId = "";

    public IdGenerator(int start, int step) {
        this(Integer.MIN_VALUE, start, step);
    }

    public IdGenerator(int prefixId, int start, int step) {
        // Example: prefixId 7 gives the prefix "7/", and MIN_VALUE gives no prefix.
        this.prefix = prefixId != Integer.MIN_VALUE ? prefixId + "/" : "";
        this.start = start;
        // step is narrowed to short, so values outside -32768..32767 wrap.
        this.step = (short) step;
    }


    /**
     * Generates a new identifier from the prefix and the next available number.
     */

    public final void next() {

        // Example: start 10 and step 5 give 10, 15, 20 on successive calls.
        current = (current == Integer.MIN_VALUE) ? start : (current + step);
        currentId = prefix + current;


    }

    public final void ensureGenerated() {
        if (current != Integer.MIN_VALUE) {
            return;
        }

        // Only logs the problem; currentId is still "" until next has run once.
        Log.e("IdGenerator", "generateNewId() must be called before retrieving ids.");

        return;
    }
}
