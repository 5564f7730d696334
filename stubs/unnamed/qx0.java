package unnamed;

/**
 * Stands in for Jetpack Compose's Composer under its obfuscated name qx0 (CountrySheet), joined to
 * the Compose stand-in's composer: UiComposer extends it, and each member hands on to the
 * UiComposer member of the same job. S and T are UiComposer's inserting and compoundKeyHash, kept
 * equal to them by UiComposer wherever it sets those.
 */
public abstract class qx0 {
    /** UiComposer.inserting. */
    public boolean S;

    /** UiComposer.compoundKeyHash. */
    public long T;

    qx0() {
    }

    private UiComposer c() {
        return (UiComposer) this;
    }

    public final void a0(int key) {
        c().startRestartGroup(key);
    }

    public final RestartScope s() {
        return c().endRestartGroup();
    }

    public final boolean Q(int forced, boolean changed) {
        return c().shouldExecute(forced, changed);
    }

    public final void T() {
        c().skipToGroupEnd();
    }

    public final boolean f(Object value) {
        return c().changed(value);
    }

    public final boolean h(Object value) {
        return c().changedInstance(value);
    }

    public final boolean d(int value) {
        return c().changedInt(value);
    }

    public final boolean g(boolean value) {
        return c().changedBoolean(value);
    }

    public final Object L() {
        return c().rememberedValue();
    }

    public final void j0(Object value) {
        c().updateRememberedValue(value);
    }

    public final void Z(int key) {
        c().startReplaceGroup(key);
    }

    public final void q(boolean isNode) {
        c().end(isNode);
    }

    public final LocalMap l() {
        return c().currentLocalMap();
    }

    public final Object j(CompositionLocalKey key) {
        return c().consume(key);
    }

    public final void c0() {
        c().startReusableNode();
    }

    public final void k(tc1 constructor) {
        c().createNode((NodeConstructor) constructor);
    }

    public final void m0() {
        c().useNode();
    }
}
