package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/** Stands in for Jetpack Compose's VerticalPager: composes the current page, under its key. */
public final class Pagers {
    private Pagers() {
    }

    /** The pager as the compiled code passes it: state, modifier, ..., key, ..., page content. */
    public static void pager(PagerModel state, UiModifier modifier, Object contentPadding, Object pageSize, Object beyondViewportPageCount,
            Object pageSpacing, boolean reverseLayout, Function1 key, Object flingBehavior, Object nestedScrollConnection,
            Object snapPosition, Function4 pageContent, UiComposer composer, int changed) {
        composer.startNode("Pager", modifier);
        if (state.pageCount() > 0) {
            int page = state.getCurrentPage();
            Object pageKey = key != null ? key.invoke(page) : page;
            composer.startReplaceGroup(pageKey == null ? page : pageKey.hashCode());
            pageContent.invoke(PagerScope.INSTANCE, page, composer, 0);
            composer.end(false);
        }
        composer.end(true);
    }
}
