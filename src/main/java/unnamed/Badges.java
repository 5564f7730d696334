package unnamed;

/** App composables: the Zap page's colour fill and the channel's still behind the video. */
public final class Badges {

    private Badges() {
    }

    /** A box filled with the colour (packed ARGB int), laid out by modifier. */
    public static final void fillColor(int color, int changed, UiComposer composer, UiModifier modifier) {
        composer.startReplaceGroup(-1338251794);
        ComposeUtils.startLayout(Boxes.boxMeasurePolicy(ComposeKeys.defaultAlignment, false),
                Boxes.background(modifier, ColorValue.fromArgb(color), ObjectUtil.rectangleShape), composer);
        composer.end(true);
        composer.end(false);
    }

    /**
     * The channel's image over its placeholder colour, filling the modifier's box (the colour alone
     * without an image). The image shows the same whether or not the stream failed (cached); the
     * compiled call passes the fifth argument at its default (mask 16).
     */
    public static final void badge(String image, int color, UiModifier modifier, boolean cached, boolean value4,
            UiComposer composer, int changed, int mask) {
        composer.startReplaceGroup(1017000183);
        ComposeUtils.startLayout(Boxes.boxMeasurePolicy(ComposeKeys.center, false),
                Boxes.background(modifier, ColorValue.fromArgb(color), ObjectUtil.rectangleShape), composer);
        if (image != null) {
            composer.startReplaceGroup(1017152001);
            Images.image(image, null, Sizes.FILL_MAX_SIZE, composer);
        } else {
            composer.startReplaceGroup(1017200310);
        }
        composer.end(false);
        composer.end(true);
        composer.end(false);
    }
}
