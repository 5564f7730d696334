package unnamed;

import java.util.Arrays;
import java.util.Collections;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Stands in for two of Jetpack Compose's lambdas, by kind. Kind 1: BasicTextField(String)'s
 * onValueChange (first the caller's onValueChange, second the field's value state, third the last
 * text state): the new value is stored, and the caller hears of it only when the text changed.
 * Kind 15: TextAnnotatorScope.replaceStyle's transform (first a ref to the link found, second the
 * link's range, third its merged style or null): the first link on that range gets the style
 * over it.
 */
public final class TripleAction implements Function1 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public TripleAction(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object input) {
        if (kind == 1) {
            TextFieldValueData value = (TextFieldValueData) input;
            MutableValueState lastText = (MutableValueState) third;
            ((MutableValueState) second).setValue(value);
            boolean changed = !Intrinsics.areEqual(lastText.getValue(), value.annotated.text);
            lastText.setValue(value.annotated.text);
            if (changed) {
                ((Function1) first).invoke(value.annotated.text);
            }
            return Unit.INSTANCE;
        }
        Ref.ObjectRef found = (Ref.ObjectRef) first;
        LinkRange range = (LinkRange) second;
        LinkRange link = (LinkRange) input;
        if (found.element == null && link.start == range.start && link.end == range.end && link.item == range.item) {
            found.element = link;
            if (third != null) {
                return Arrays.asList(link, new StyleRange((SpanStyleSpec) third, link.start, link.end, 0));
            }
        }
        return Collections.singletonList(link);
    }
}
