package unnamed;

import android.graphics.Paint;

/** Stands in for Jetpack Compose's graphics Paint: the platform paint it wraps. */
public class Paint2 {
    public final Paint paint;

    public Paint2(Paint paint) {
        this.paint = paint;
    }
}
