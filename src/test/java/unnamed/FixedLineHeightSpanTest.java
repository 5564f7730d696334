/*
 * Checks that FixedLineHeightSpan rescales a line's font metrics to a fixed height. A 16-pixel
 * line (ascent −12, descent 4) set to 20.5 comes out as ascent −15 and descent 6. Metrics with
 * zero ascent and descent stay at zero.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.graphics.Paint;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FixedLineHeightSpanTest {
    @Test
    public void scalesMetricsToTheLineHeightAndSkipsEmptyOnes() {
        Paint.FontMetricsInt metrics = new Paint.FontMetricsInt();
        metrics.ascent = -12;
        metrics.descent = 4;
        new FixedLineHeightSpan(20.5f).chooseHeight("x", 0, 1, 0, 0, metrics);
        assertEquals(-15, metrics.ascent);
        assertEquals(6, metrics.descent);

        // With ascent and descent both zero there is no height to scale, and the span leaves both
        // values at zero.
        Paint.FontMetricsInt flat = new Paint.FontMetricsInt();
        new FixedLineHeightSpan(20f).chooseHeight("x", 0, 1, 0, 0, flat);
        assertEquals(0, flat.ascent);
        assertEquals(0, flat.descent);
    }
}
