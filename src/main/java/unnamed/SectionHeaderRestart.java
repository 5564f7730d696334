/*
 * Holds one SectionHeader call's title and flags so the composer can run that call again on its
 * own. On replay, invoke sets the lowest bit of the saved flags and passes them through
 * ChangedFlags.update.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Runs ChatScreens.SectionHeader again with its title and the caller's changed flags. */
public final class SectionHeaderRestart implements Function2<Object, Object, Object> {
    public final String title;
    public final int changed;
    public final byte kind;

    public SectionHeaderRestart(String title, int changed, byte kind) {
        this.title = title;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // The composer arrives as a plain Object and is cast; the second argument is not read.
        ChatScreens.SectionHeader(title, (UiComposer) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
