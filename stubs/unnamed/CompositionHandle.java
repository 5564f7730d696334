package unnamed;

import kotlin.jvm.functions.Function2;

/** Stands in for Jetpack Compose's Composition (the one a ComposeView's WrappedComposition wraps): hands on to the stand-in's composition. */
public final class CompositionHandle {
    private final Composition composition;

    CompositionHandle(Composition composition) {
        this.composition = composition;
    }

    public void setContent(Function2 content) {
        composition.setContent(content);
    }

    void dispose() {
        composition.dispose();
    }
}
