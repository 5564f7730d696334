package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * ChatRoute's route content, a composable of two parameters (the screens' state and the form
 * factor), made movable so that the route can place it in the phone or the wide layout. Kind 3 is
 * the content: the tab screen for the view model (ChatScreenContent). Kind 2 is the movable
 * content's entry point (what movableContentOf returns): it composes the holder's content, in a
 * group of its own, with the pair of its parameters.
 */
public final class RouteContent implements Function4 {
    private static final int MOVABLE_CONTENT_KEY = 126;

    private final byte kind;
    private final Object captured;

    public RouteContent(PlayerViewModel viewModel, byte kind) {
        this.kind = kind;
        this.captured = viewModel;
    }

    public RouteContent(ContentHolder holder, byte kind) {
        this.kind = kind;
        this.captured = holder;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composerObject, Object changedObject) {
        UiComposer composer = (UiComposer) composerObject;
        int changed = (Integer) changedObject;
        if (kind == 2) {
            ContentHolder holder = (ContentHolder) captured;
            composer.startReplaceGroup(MOVABLE_CONTENT_KEY);
            ((Function3) holder.content).invoke(new Pair(p1, p2), composer, changed & 0xe);
            composer.end(false);
            return Unit.INSTANCE;
        }
        PlayerUiState state = (PlayerUiState) p1;
        SheetMode formFactor = (SheetMode) p2;
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(state) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInt(formFactor.ordinal()) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 0x92)) {
            // The view model is the same for the content's life: 0x40 compares it by instance.
            UiHelpersKt.ChatScreenContent(state, (PlayerViewModel) captured, formFactor, composer,
                    (dirty & 0xe) | 0x40 | ((dirty << 3) & 0x380));
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
