/*
 * Two-argument composable callback that renders through Launcher for kind 0 and through IconPaths
 * otherwise, passing owner, holder and composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchCall implements Function2 {
	public final byte kind;
	public final ScreenState owner;
	public final ComposableLambdaCache holder;
	public final int flags;

	public SwitchCall(ScreenState owner, ComposableLambdaCache holder, int flags, byte kind) {
		this.kind = kind;
		this.owner = owner;
		this.holder = holder;
		this.flags = flags;
	}

	@Override
	public final Object invoke(Object composerArg, Object flagsArg) {
		UiComposer composer = (UiComposer) composerArg;
		if (kind == 0) {
			// The stored flags are OR-ed with 1 and passed through ChangedFlags.update before
			// rendering.
			Launcher.render(owner, holder, composer, ChangedFlags.update(flags | 1));
			return Unit.INSTANCE;
		} else {
			IconPaths.render(owner, holder, composer, ChangedFlags.update(flags | 1));
			return Unit.INSTANCE;
		}
	}
}
