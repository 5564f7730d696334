package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stands in for Jetpack Compose's PagerState: the current page, the page count read from the
 * function held in pageCountState, and the interaction source of the pager's drags. Scrolling
 * moves to the page at once (no animation).
 */
public final class PagerModel {
    public static final StateSaver SAVER = new StateSaver() {
    };

    public final MutableValueState pageCountState;
    public final InteractionEmitter interactionSource = new InteractionEmitter();
    private final SlidingWindow currentPage;

    PagerModel(int initialPage, Function0 pageCount) {
        this.currentPage = new SlidingWindow(initialPage);
        this.pageCountState = States.mutableStateOf(pageCount);
    }

    int pageCount() {
        return ((Number) ((Function0) pageCountState.getValue()).invoke()).intValue();
    }

    /** The page shown: the one scrolled to, kept within the page count. */
    public int getCurrentPage() {
        return Math.max(0, Math.min(currentPage.get(), pageCount() - 1));
    }

    public void scrollToPage(int page) {
        currentPage.push(page);
    }

    public void animateScrollToPage(int page) {
        currentPage.push(page);
    }
}
