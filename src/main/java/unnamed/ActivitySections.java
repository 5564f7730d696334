/*
 * Builds the two cached header lambdas of the activity feed. Each one composes a section header
 * whose title string is resolved in the current composition.
 */
package unnamed;

import com.zapeo.app.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The section headers of the activity feed (DispatchTask2 kind 0): "Nuevas" and "Anteriores". */
public final class ActivitySections {
    public static final ComposableLambdaCache NEW_HEADER = new ComposableLambdaCache(-1180214513, false,
            header(R.string.activity_unread));

    public static final ComposableLambdaCache EARLIER_HEADER = new ComposableLambdaCache(1435582142, false,
            header(R.string.activity_earlier));

    private ActivitySections() {
    }

    /**
     * The string is looked up on each invocation through the composer passed in, not when the
     * cache is built.
     */
    private static Function3<Object, Object, Object, Object> header(int title) {
        return (scope, composer, changed) -> {
            UiComposer c = (UiComposer) composer;
            ChatScreens.SectionHeader(StringResources.getStringRes(title, c), c, 0);
            return Unit.INSTANCE;
        };
    }
}
