package unnamed;

import android.graphics.Paint;

/** Stands in for Jetpack Compose's AndroidPaint, its graphics Paint on Android: the platform paint it wraps. */
public class AndroidPaint {
    public final Paint paint;

    public AndroidPaint(Paint paint) {
        this.paint = paint;
    }
}
