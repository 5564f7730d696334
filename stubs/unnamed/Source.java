package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Stands in for Jetpack Compose's EditProcessor: the text field's value, which edit commands
 * change. An edit command here is a function from the value to the next one.
 */
public final class Source {
    public TextFieldValueData value;

    public Source(TextFieldValueData value) {
        this.value = value;
    }

    /** Applies the commands in order and returns the value they give. */
    public TextFieldValueData apply(List commands) {
        for (Object command : commands) {
            value = (TextFieldValueData) ((Function1) command).invoke(value);
        }
        return value;
    }
}
