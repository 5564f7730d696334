package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The lambdas of Widgets, by kind: 0 a tab's click (gives the tab's index to onSelect), 2 the
 * keyboard's search action (runs onSearch), 3 the search field's decoration box.
 */
public final class WidgetLambda implements Function0, Function1, Function3 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public WidgetLambda(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    /** Kind 0. */
    @Override
    public final Object invoke() {
        ((Function1) first).invoke((Integer) second);
        return Unit.INSTANCE;
    }

    /** Kind 2. */
    @Override
    public final Object invoke(Object value) {
        ((Function0) first).invoke();
        return Unit.INSTANCE;
    }

    /** Kind 3: (innerTextField, composer, changed). */
    @Override
    public final Object invoke(Object innerTextField, Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        if (c.shouldExecute(((Integer) changed) & 1, (((Integer) changed) & 0x13) != 0x12)) {
            Widgets.searchDecoration((String) first, (String) second, (IconVector) third, innerTextField, c);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
