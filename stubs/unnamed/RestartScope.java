package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stands in for Jetpack Compose's recompose scope (ScopeUpdateScope): the code stores in it the
 * block that would run its group again. This stand-in recomposes from the root, so it keeps the
 * block and never needs it.
 */
public final class RestartScope {
    public Function2<? super UiComposer, ? super Integer, ?> updateScope;
}
