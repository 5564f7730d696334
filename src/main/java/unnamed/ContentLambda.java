/*
 * Composable body that lays out a scaffold from stored leading, trailing, shape, size, elevation
 * and padding values. When it is invoked with a composer and change bits, it skips the work if the
 * low bits show nothing changed. Otherwise it remembers a ContentSlot wrapping footer and content
 * under a fixed key, resolves the container colour from the theme, and passes everything to
 * Scaffolds.scaffold. The fields are set once in the constructor and only read afterwards.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final Function2 leading;
    public final Function2 trailing;
    public final ShapeSpec shape;
    public final long width;
    public final long height;
    public final long elevation;
    public final long startPadding;
    public final Function2 footer;
    public final ComposableLambdaCache content;

    public ContentLambda(final Function2 leading, final Function2 trailing, final ShapeSpec shape, final long width, final long height, final long elevation, final long startPadding, final Function2 footer, final ComposableLambdaCache content) {
        this.leading = leading;
        this.trailing = trailing;
        this.shape = shape;
        this.width = width;
        this.height = height;
        this.elevation = elevation;
        this.startPadding = startPadding;
        this.footer = footer;
        this.content = content;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final UiComposer composer = (UiComposer) composerArg;
        final int changed = ((Number) changedArg).intValue();
        // (changed & 3) == 2 means the caller reported no change, the only case in which the body
        // may be skipped.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            final ComposableLambdaCache slot = ComposableLambdas.remember(1367541877, new ContentSlot(this.footer, this.content, (byte) 1), composer);
            final UiModifier modifier = null;
            final long surfaceColor = ThemeColors.resolve(ThemeColors.CONTAINER_COLOR, composer);
            // surfaceColor sits between width and height in this argument list, so keep that order
            // when editing.
            Scaffolds.scaffold(slot, modifier, this.leading, this.trailing, this.shape, this.width, surfaceColor, this.height, this.elevation, this.startPadding, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
