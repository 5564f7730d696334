package unnamed;

/** Stands in for Jetpack Compose's ImageBitmap: the platform bitmap it wraps. */
public class Bitmap {
    public final android.graphics.Bitmap bitmap;

    public Bitmap(android.graphics.Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
