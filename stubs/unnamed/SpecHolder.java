package unnamed;

import kotlin.jvm.functions.Function0;

/** The code's SpecHolder: a Jetpack Compose static CompositionLocal, a CompositionLocalKey with its default factory. */
public final class SpecHolder extends CompositionLocalKey {
    public SpecHolder(Function0<?> defaultFactory) {
        super(defaultFactory);
    }
}
