package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The content of the activity feed's container: a lazy column whose items DispatchTask2 kind 0
 * adds (the empty state, or the "new" and "earlier" sections with their notices). Wide modes get
 * wider side padding.
 */
public final class ActivityTabsContent implements Function2<Object, Object, Object> {
    public final SheetMode mode;
    public final List entries;
    public final PlayerViewModel viewModel;
    public final List unread;
    public final List read;

    public ActivityTabsContent(SheetMode mode, List entries, PlayerViewModel viewModel, List unread, List read) {
        this.mode = mode;
        this.entries = entries;
        this.viewModel = viewModel;
        this.unread = unread;
        this.read = read;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        int dirty = ((Integer) changed).intValue();
        if (c.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            LazyListState listState = LazyLists.rememberListState(c);
            // The list content is rebuilt only when one of the lists or the view model changes.
            boolean contentChanged = c.changedInstance(entries) | c.changedInstance(unread)
                    | c.changedInstance(read) | c.changedInstance(viewModel);
            Object content = c.rememberedValue();
            if (contentChanged || content == ComposerSlots.EMPTY) {
                content = new DispatchTask2(entries, unread, read, viewModel, (byte) 0);
                c.updateRememberedValue(content);
            }
            float side = mode.isWide ? 24.0F : 8.0F;
            LazyLists.lazyColumn(
                    Boxes.paddingSymmetric(Sizes.FILL_MAX_SIZE, side, 0.0F),
                    listState, null, null, null, null, true, null,
                    (Function1) content,
                    c, 0, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
