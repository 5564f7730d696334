/*
 * Line height span that forces each line to a fixed pixel height by scaling the font's ascent and
 * descent in proportion.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class FixedLineHeightSpan implements LineHeightSpan {

    public final float lineHeight;

    public FixedLineHeightSpan(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    @Override
    public final void chooseHeight(CharSequence text, int start, int end, int spanstartv, int v,
            Paint.FontMetricsInt metrics) {
        int height = metrics.descent - metrics.ascent;
        // A zero or negative height would break the ratio below, so the metrics are left
        // unchanged.
        if (height <= 0) {
            return;
        }

        int targetHeight = (int) (float) Math.ceil(lineHeight);
        float ratio = targetHeight * 1.0F / height;

        double scaled = (double) metrics.descent * ratio;
        int descent = (int) Math.ceil(scaled);
        metrics.descent = descent;

        // For example, ascent -20, descent 5 and lineHeight 30.2 give a target of 31 and a ratio
        // of 31/25. The descent becomes ceil(6.2) = 7 and the ascent becomes -24.
        metrics.ascent = descent - targetHeight;
    }
}
