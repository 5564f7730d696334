package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stands in for Jetpack Compose's CompositionLocal (ProvidableCompositionLocal): a key whose value
 * is the innermost one provided, else its default, made once by the factory.
 */
public class CompositionLocalKey {
    private final Function0<?> defaultFactory;
    private Object defaultValue;
    private boolean hasDefault;

    public CompositionLocalKey(Function0<?> defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    public final ProvidedValue provides(Object value) {
        return new ProvidedValue(this, value);
    }

    final synchronized Object defaultValue() {
        if (!hasDefault) {
            defaultValue = defaultFactory.invoke();
            hasDefault = true;
        }
        return defaultValue;
    }
}
