package unnamed;

/** App-wide look defaults. */
public final class UiDefaults {
    private static final int NO_IMAGE_COLOR = 0xFF2A2D34;

    private UiDefaults() {
    }

    /**
     * The colour shown while a channel's image is not there: a dark shade picked by the image's
     * URL, so one channel always gets the same one (grey without an image).
     */
    public static Integer placeholderColor(String image) {
        if (image == null) {
            return NO_IMAGE_COLOR;
        }
        float hue = Math.floorMod(image.hashCode(), 360);
        return android.graphics.Color.HSVToColor(new float[]{hue, 0.45F, 0.30F});
    }
}
