/*
 * Composable Function3 with three modes, all tied to one PlayerViewModel. Mode 0 draws a full-size
 * black scrim at 46% alpha with a pointer handler; mode 1 shows an empty state wired to the view
 * model's openSheet; any other mode shows a labelled plus button that also opens the sheet. Each
 * mode keeps its callback in the composer's remembered slot and rebuilds it only when the view
 * model changes or the slot is empty. When the composer allows skipping, the body is skipped and
 * the previous output kept.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.zapeo.app.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class SheetActionContent implements Function3 {

    public final byte mode;

    public final PlayerViewModel viewModel;

    public SheetActionContent(PlayerViewModel viewModel, byte mode){
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object flags) {

        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        EmptyMarker empty = ComposerSlots.EMPTY;

        switch (mode) {

            case 0: {
                OverlayScope scope = (OverlayScope) receiver;
                UiComposer composer = (UiComposer) composerArg;
                int $dirty = ((Integer) flags).intValue();
                scope.getClass();

                // When ($dirty & 0x11) equals 16, shouldExecute can skip the body, and
                // skipToGroupEnd then keeps what was composed before.
                if (composer.shouldExecute($dirty & 1, ($dirty & 0x11) != 16)) {
                    UiModifier modifier = Boxes.background(Sizes.FILL_MAX_SIZE, ColorValue.withAlpha(0.46F, ColorValue.BLACK), ObjectUtil.rectangleShape);
                    PlayerViewModel viewModel = this.viewModel;
                    boolean changed = composer.changed(viewModel);
                    Object next = composer.rememberedValue();
                    // The remembered handler is recreated only for a new view model or an empty
                    // slot, which keeps callback identity stable across recompositions.
                    if (changed || next == empty) {
                        next = new SwitchPointerHandler(viewModel, (byte) 4);
                        composer.updateRememberedValue(next);
                    }

                    // pointerInput is keyed on the view model, so a new view model restarts the
                    // pointer handling.
                    BoxLayouts.Box(PointerInputs.pointerInput(modifier, viewModel, (PointerInputEventHandler) next), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return  unit;
            }

            case 1: {
                ItemScope scope = (ItemScope) receiver;
                UiComposer composer = (UiComposer) composerArg;
                int $dirty = ((Integer) flags).intValue();
                scope.getClass();

                if (composer.shouldExecute($dirty & 1, ($dirty & 0x11) != 16)) {
                    PlayerViewModel viewModel = this.viewModel;
                    boolean changed = composer.changed(viewModel);
                    Object next = composer.rememberedValue();
                    if (changed || next == empty) {
                        // Mode 1 and the default mode both reference openSheet but pass different
                        // final bytes (0 and 13) to MethodReference.
                        next = new MethodReference(0, viewModel, PlayerViewModel.class, "openSheet", "openSheet()V", 0, (byte) 0);
                        composer.updateRememberedValue(next);
                    }

                    ChatScreens.EmptyState((Function0) next, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return  unit;
            }

            default: {
                ItemScope scope = (ItemScope) receiver;
                UiComposer composer = (UiComposer) composerArg;
                int $dirty = ((Integer) flags).intValue();
                scope.getClass();

                if (!composer.shouldExecute($dirty & 1, ($dirty & 0x11) != 16)) {
                    composer.skipToGroupEnd();
                } else {
                    // The label is read through the composer so that it follows the current
                    // resources.
                    String label = StringResources.getStringRes(R.string.ds_ring_add, composer);
                    PlayerViewModel viewModel = this.viewModel;
                    boolean changed = composer.changed(viewModel);
                    Object next = composer.rememberedValue();
                    if (changed || next == empty) {
                        next = new MethodReference(0, viewModel, PlayerViewModel.class, "openSheet", "openSheet()V", 0, (byte) 13);
                        composer.updateRememberedValue(next);
                    }

                    CoroutineUtils.LabeledButton(label, (Function0) next, null, null, Icon.Plus, 0.0f, null, null, composer, 24576, 236);
                }
                return  unit;
            }
        }


    }

}
