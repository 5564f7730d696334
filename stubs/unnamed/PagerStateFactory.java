package unnamed;

import kotlin.jvm.functions.Function0;

/** Stands in for Jetpack Compose's rememberPagerState initializer: makes the pager state. */
public final class PagerStateFactory implements Function0<PagerModel> {
    private final int initialPage;
    private final Function0 pageCount;

    public PagerStateFactory(int initialPage, Function0 pageCount) {
        this.initialPage = initialPage;
        this.pageCount = pageCount;
    }

    @Override
    public PagerModel invoke() {
        return new PagerModel(initialPage, pageCount);
    }
}
