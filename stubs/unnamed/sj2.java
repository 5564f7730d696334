package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stands in for Jetpack Compose's recompose scope (ScopeUpdateScope) under its obfuscated name sj2
 * (CountrySheet), joined to the Compose stand-in's RestartScope, which extends it: d is the block
 * that would run the group again (RestartScope.updateScope under CountrySheet's name). Like
 * updateScope it is kept and never needed: the stand-in recomposes from the root.
 */
public abstract class sj2 {
    public Function2<? super UiComposer, ? super Integer, ?> d;

    sj2() {
    }
}
