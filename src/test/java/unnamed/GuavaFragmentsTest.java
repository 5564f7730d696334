/*
 * Plain JUnit tests for three pieces. The first is a comparator that reverses a delegate ordering.
 * The second is base-2 logarithm helpers on doubles, covering exact powers, subnormals and
 * rejected inputs. The third is an immutable entry set backed by a map and an element array.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;
import com.google.common.collect.Ordering;
import java.util.AbstractMap.SimpleEntry;
import java.util.Arrays;
import java.util.Map;
import org.junit.Test;

/** The Guava fragments. */
public class GuavaFragmentsTest {
    @Test
    public void reversedComparatorSwapsAndReversesBackToItsDelegate() {
        Ordering natural = Ordering.natural();
        ReversedComparator reversed = new ReversedComparator(natural);
        // compare(1, 2) is answered as the delegate's compare(2, 1), so the result is positive.
        assertTrue(reversed.compare(1, 2) > 0);
        assertEquals(Arrays.asList(3, 2, 1), reversed.sortedCopy(Arrays.asList(2, 3, 1)));
        // Reversing a reversal hands back the original delegate instance, not a second wrapper.
        assertSame(natural, reversed.reverse());
        assertEquals(new ReversedComparator(natural), reversed);
        // The hash is the negated delegate hash, and two reversals of the same delegate are equal.
        assertEquals(-natural.hashCode(), reversed.hashCode());
        assertEquals(natural + ".reverse()", reversed.toString());
    }

    @Test
    public void ceilLog2RoundsUpUnlessAnExactPowerOfTwo() {
        assertEquals(3, Log2Math.ceilLog2(8.0));
        assertEquals(4, Log2Math.ceilLog2(9.0));
        assertEquals(0, Log2Math.ceilLog2(1.0));
        // 0.3 lies between 2^-2 = 0.25 and 2^-1 = 0.5, so the exponent rounds up to −1. The exact
        // 0.5 also gives −1.
        assertEquals(-1, Log2Math.ceilLog2(0.3));
        assertEquals(-1, Log2Math.ceilLog2(0.5));
        // Double.MIN_VALUE is exactly 2^-1074, the smallest subnormal, so no rounding applies.
        // Three times it lies between 2^-1073 and 2^-1072 and rounds up to −1072.
        assertEquals(-1074, Log2Math.ceilLog2(Double.MIN_VALUE));
        assertEquals(-1072, Log2Math.ceilLog2(3 * Double.MIN_VALUE));
        // Zero, negatives, NaN and infinity are all rejected with the same
        // IllegalArgumentException message.
        for (double bad : new double[] {0.0, -2.0, Double.NaN, Double.POSITIVE_INFINITY}) {
            try {
                Log2Math.ceilLog2(bad);
                fail("accepted " + bad);
            } catch (IllegalArgumentException e) {
                assertEquals("x must be positive and finite", e.getMessage());
            }
        }
    }

    @Test
    public void integralAndPowerOfTwoTests() {
        assertTrue(Log2Math.isIntegralDouble(0.0));
        assertTrue(Log2Math.isIntegralDouble(-3.0));
        assertTrue(Log2Math.isIntegralDouble(1e300));
        assertFalse(Log2Math.isIntegralDouble(2.5));
        // MIN_VALUE is a positive fraction, so it is not integral, and NaN never is. Zero,
        // negatives and 1e300 all count as integral.
        assertFalse(Log2Math.isIntegralDouble(Double.MIN_VALUE));
        assertFalse(Log2Math.isIntegralDouble(Double.NaN));
        assertTrue(Log2Math.isPowerOfTwo(0.25));
        assertTrue(Log2Math.isPowerOfTwo(1024.0));
        assertFalse(Log2Math.isPowerOfTwo(6.0));
        // Only positive finite values can be powers of two. Fractions such as 0.25 = 2^-2 qualify,
        // while 6, 0, −2 and infinity do not.
        assertFalse(Log2Math.isPowerOfTwo(0.0));
        assertFalse(Log2Math.isPowerOfTwo(-2.0));
        assertFalse(Log2Math.isPowerOfTwo(Double.POSITIVE_INFINITY));
    }

    @Test
    public void entrySetContainsOnlyEntriesWithTheMapsNonNullValue() {
        ImmutableMap map = ImmutableMap.of("a", 1, "b", 2);
        Map.Entry a = new SimpleEntry<>("a", 1);
        Map.Entry b = new SimpleEntry<>("b", 2);
        // The element array has a trailing null beyond the given size of 2, so only the first two
        // slots are entries.
        ImmutableEntrySet set = new ImmutableEntrySet(map, new Object[] {a, b, null}, 2);
        assertTrue(set.contains(new SimpleEntry<>("a", 1)));
        // An entry matches only when its key maps to an equal value in the map. A null value, an
        // absent key, a different value or a non-entry object all fail.
        assertFalse(set.contains(new SimpleEntry<>("a", null)));
        assertFalse(set.contains(new SimpleEntry<>("c", null)));
        assertFalse(set.contains(new SimpleEntry<>("a", 2)));
        assertFalse(set.contains("a"));
        assertEquals(2, set.size());
        assertEquals(Arrays.asList(a, b), Lists.newArrayList(set.iterator()));
        Object[] copy = new Object[3];
        // Copying from offset 1 writes both entries at indices 1 and 2 and returns the next free
        // index, 3. Slot 0 keeps its null.
        assertEquals(3, set.copyIntoArray(1, copy));
        assertEquals(Arrays.asList(null, a, b), Arrays.asList(copy));
        // asList is built once and cached, so repeated calls return the same instance.
        assertSame(set.asList(), set.asList());
    }
}
