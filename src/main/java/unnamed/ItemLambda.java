/*
 * Composable body lambda with two shapes that hand the same five values along unchanged. The outer
 * shape puts item into the share-listener local and then composes a new instance of this class in
 * the inner shape. The inner shape draws a full-size panel whose content is a remembered
 * RootPanelContent built from viewModel, visible, item, state and onAction. Each branch first asks
 * the composer whether it must run, and skips to the group end when it need not.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;

/**
 * label picks the behaviour. The constructor's argument order decides the label: viewModel first
 * gives 0, item first gives 1.
 */
public final class ItemLambda implements Function2 {

	/**
	 * Fixed by the constructor that was called: 0 or 1. Any value other than 0 takes the default
	 * branch of invoke.
	 */
	public final byte label;
	public final ShareListener item;
	public final PlayerViewModel viewModel;
	public final boolean visible;
	public final ReadableState state;
	public final Function4 onAction;

	public ItemLambda(PlayerViewModel viewModel, boolean visible, ShareListener item, ReadableState state, Function4 onAction) {
		this.label = 0;
		this.viewModel = viewModel;
		this.visible = visible;
		this.item = item;
		this.state = state;
		this.onAction = onAction;
	}

	public ItemLambda(ShareListener item, PlayerViewModel viewModel, boolean visible, ReadableState state, Function4 onAction) {
		this.label = 1;
		this.item = item;
		this.viewModel = viewModel;
		this.visible = visible;
		this.state = state;
		this.onAction = onAction;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		// Label 0 draws a full-size panel on the background colour from LocalColors. Label 1
		// provides item as the share listener, then renders label 0 inside.
		switch (label) {
			case 0: {
				int $changed = (Integer) changedArg;
				UiComposer $composer = (UiComposer) composerArg;
				int i = $changed & 1;
				// The low bit of $changed and whether its low two bits differ from 2 go to
				// shouldExecute. When it returns false, the body is skipped and the composer jumps
				// to the group end.
				if ($composer.shouldExecute(i, ($changed & 3) != 2)) {
					// The background colour is read from LocalColors on each run, so a theme
					// change shows up on the next composition.
					Panels.panel(Boxes.background(Sizes.FILL_MAX_SIZE, ((AppColors) $composer.consume(ThemeLocals.LocalColors)).background, ObjectUtil.rectangleShape), null,
							ComposableLambdas.remember(-1639064175, new RootPanelContent(this.viewModel, this.visible, this.item, this.state, this.onAction), $composer), $composer, 3072);
				} else {
					$composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			default: {
				int $changed = (Integer) changedArg;
				UiComposer $composer = (UiComposer) composerArg;
				int i = $changed & 1;
				if ($composer.shouldExecute(i, ($changed & 3) != 2)) {
					CompositionLocalKey local = ZapLocals.LOCAL_SHARE_LISTENER;
					ShareListener item = this.item;
					// The inner ItemLambda is built with viewModel as its first argument, so it
					// gets label 0. With item first it would get label 1, and it would provide the
					// local and nest itself again instead of drawing the panel.
					Composables.provideLocal(local.provides(item), ComposableLambdas.remember(-1391548889, new ItemLambda(this.viewModel, this.visible, item, this.state, this.onAction), $composer), $composer, 56);
				} else {
					$composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
		}
	}
}
