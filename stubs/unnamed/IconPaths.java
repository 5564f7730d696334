package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.ListBuilder;

/**
 * Stands in for Kotlin's list builders under the name IconPaths (its list members only):
 * listOf and singletonList are CollectionsKt.listOf, newBuilder and build are
 * buildList's ListBuilder and its build(). Also the holder of the content wrapper that
 * SwitchCall kind 1 re-runs (render).
 */
public final class IconPaths {
    private IconPaths() {
    }

    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static List singletonList(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static ListBuilder newBuilder() {
        return new ListBuilder();
    }

    public static List build(ListBuilder builder) {
        return builder.build();
    }

    /**
     * The unidentified composable that SwitchCall kind 1 re-runs: in a restart group it shows its
     * content. The state is not read here (the restart lambda hands it back).
     */
    public static void render(ScreenState state, ComposableLambdaCache content, UiComposer composer, int changed) {
        composer.startRestartGroup(-1066418473);
        content.invoke(composer, 0);
        composer.endRestartGroup();
    }
}
