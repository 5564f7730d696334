/*
 * Re-runs one of four composable renderers as a two-argument callback, using the values captured
 * at construction and chosen by kind. The first argument is always the composer. Kinds 0 and
 * default OR 1 into flags before ChangedFlags.update, kind 1 ORs 1 into the result after the
 * update, and kind 2 updates a fixed value while passing flags to Sections.render as its own
 * argument.
 */
package unnamed;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PairedTask implements Function2 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Function content;
    public final int flags;

    /**
     * Kind 1 instance: content is the lambda, first is the scope it is invoked with, and second
     * and third are passed through uncast.
     */
    public PairedTask(ComposableLambdaCache content, ContentScope first, Object second, Object third, int flags) {
        this.kind = 1;
        this.content = content;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    /**
     * Kind 2 instance: flags holds a value that Sections.render takes directly rather than a
     * change mask.
     */
    public PairedTask(Settings first, Theme second, int flags, UiModifier third, ComposableLambdaCache content, int changedFlags) {
        this.kind = 2;
        this.first = first;
        this.second = second;
        this.flags = flags;
        this.third = third;
        this.content = content;
    }

    public PairedTask(Object first, Object second, Object third, Function content, int flags, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object input, Object changed) {
        switch (this.kind) {
            case 0: {
                LayoutSpec spec = (LayoutSpec) first;
                Theme theme = (Theme) second;
                LayoutStyle style = (LayoutStyle) third;
                // A content value that is not a ComposableLambdaCache makes this cast throw, even
                // though the field is typed as a plain Function.
                ComposableLambdaCache lambda = (ComposableLambdaCache) content;
                UiComposer composer = (UiComposer) input;
                LayoutComponents.render(spec, theme, style, lambda, composer, ChangedFlags.update(flags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                ComposableLambdaCache lambda = (ComposableLambdaCache) content;
                ContentScope scope = (ContentScope) first;
                UiComposer composer = (UiComposer) input;
                int updated = ChangedFlags.update(flags) | 1;
                lambda.invoke(scope, this.second, this.third, composer, updated);
                return Unit.INSTANCE;
            }
            case 2: {
                Settings settings = (Settings) first;
                Theme theme = (Theme) second;
                UiModifier modifier = (UiModifier) third;
                ComposableLambdaCache lambda = (ComposableLambdaCache) content;
                UiComposer composer = (UiComposer) input;
                int updated = ChangedFlags.update(221185);
                Sections.render(settings, theme, this.flags, modifier, lambda, composer, updated);
                return Unit.INSTANCE;
            }
            // Every kind other than 0 to 2 comes here; first must be a Boolean, and second is
            // passed on uncast.
            default: {
                Boolean visible = (Boolean) first;
                UiModifier modifier = (UiModifier) third;
                Function lambda = (Function) content;
                UiComposer composer = (UiComposer) input;
                int updated = ChangedFlags.update(flags | 1);
                AnimationUtils.animateVisibility(visible, this.second, modifier, lambda, composer, updated);
                return Unit.INSTANCE;
            }
        }
    }
}
