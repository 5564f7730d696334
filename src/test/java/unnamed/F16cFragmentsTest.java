package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Compose-internal fragments: what they compute. */
public class F16cFragmentsTest {
    @Test
    public void powerInterpolatorTakesRootOrPowerOfNonNegativeInput() {
        PowerInterpolator root = new PowerInterpolator(2.0, (byte) 0);
        PowerInterpolator power = new PowerInterpolator(2.0, (byte) 1);
        assertEquals(0.5, root.interpolate(0.25), 1e-12);
        assertEquals(0.0625, power.interpolate(0.25), 1e-12);
        assertEquals(0.0, root.interpolate(-4.0), 0.0);
        assertEquals(0.0, power.interpolate(-4.0), 0.0);
        assertEquals(8.0, new PowerInterpolator(3.0, (byte) 2).interpolate(2.0), 1e-12);
    }

    @Test
    public void mutableRectIntersectsOffsetsAndPrints() {
        MutableRect rect = new MutableRect(0f, 0f, 10f, 20f);
        assertEquals(5f, rect.getCenterX(), 0f);
        assertEquals(10f, rect.getCenterY(), 0f);
        rect.offset(0x3FC0000040000000L);
        assertEquals("[1.5 2.0 11.5 22.0]", rect.toString());
        rect.intersect(5f, 10f, 30f, 15f);
        assertEquals("[5.0 10.0 11.5 15.0]", rect.toString());
        assertFalse(rect.isEmpty());
        rect.intersect(20f, 0f, 30f, 5f);
        assertTrue(rect.isEmpty());
        MutableRect plain = new MutableRect();
        plain.offset(0x3FC0000040000000L);
        assertEquals("MutableRect(1.5, 2.0, 1.5, 2.0)", plain.toString());
        assertEquals("[1.5 2.0 1.5 2.0]", new MutableRect(plain).toString());
    }
}
