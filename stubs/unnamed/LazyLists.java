package unnamed;

import kotlin.jvm.functions.Function1;

/** Stands in for Jetpack Compose's LazyColumn, LazyRow and rememberLazyListState. It composes every item, in order, under its key. */
public final class LazyLists {
    private LazyLists() {
    }

    public static LazyListState rememberListState(UiComposer composer) {
        Object state = composer.rememberedValue();
        if (state == ComposerSlots.EMPTY) {
            state = new LazyListState();
            composer.updateRememberedValue(state);
        }
        return (LazyListState) state;
    }

    /** LazyColumn as the compiled code passes it: modifier, state, contentPadding, ..., content. */
    public static void lazyColumn(UiModifier modifier, LazyListState state, PaddingValues contentPadding, Object reverseLayout,
            Object verticalArrangement, Object horizontalAlignment, boolean userScrollEnabled, Object flingBehavior,
            Function1 content, UiComposer composer, int changed, int mask) {
        // Compose's LazyColumn uses this state, padding, arrangement, alignment, reverse order,
        // fling and scroll flag; this stub ignores them all, keeping only modifier and content.
        lazyList("LazyColumn", modifier, content, composer);
    }

    /** LazyRow as the compiled code passes it: modifier, state, contentPadding, ..., content. */
    public static void lazyRow(UiModifier modifier, LazyListState state, PaddingValues contentPadding, Object reverseLayout,
            Object horizontalArrangement, Object verticalAlignment, Object flingBehavior, boolean userScrollEnabled,
            Function1 content, UiComposer composer, int changed, int mask) {
        lazyList("LazyRow", modifier, content, composer);
    }

    private static void lazyList(String name, UiModifier modifier, Function1 content, UiComposer composer) {
        ListScope scope = new ListScope();
        content.invoke(scope);
        composer.startNode(name, modifier);
        for (int i = 0; i < scope.keys.size(); i++) {
            Object key = scope.keys.get(i);
            composer.startReplaceGroup(key == null ? i : key.hashCode());
            if (scope.single.get(i) != null) {
                scope.single.get(i).invoke(ItemScope.INSTANCE, composer, 0);
            } else {
                scope.indexed.get(i).invoke(ItemScope.INSTANCE, scope.indexes.get(i), composer, 0);
            }
            composer.end(false);
        }
        composer.end(true);
    }
}
