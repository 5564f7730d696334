package unnamed;

import com.zapeo.app.R;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * The channel lists of the tab screens, by kind. Kind 0 is Home's list content: one row per channel
 * row in rows, keyed by the channel id, the row at index marked, a tap handed to onSelect. Kind 3 is
 * Me's: the pinned rows (rows) and the watched ones (more), each under its header, or the empty line
 * when it has none, a tap opening the channel. Kind 1 gives an index's key (its channel id, after the
 * section number in index), kind 2 draws the row at an index, kind 4 the header whose string id is
 * index, kind 5 the empty line.
 */
public final class ChannelListContent implements Function1, Function3, Function4 {
    public final List rows;
    public final List more;
    public final int index;
    public final Function1 onSelect;
    public final PlayerViewModel viewModel;
    public final byte kind;

    public ChannelListContent(List rows, List more, int index, Function1 onSelect, PlayerViewModel viewModel, byte kind) {
        this.rows = rows;
        this.more = more;
        this.index = index;
        this.onSelect = onSelect;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (kind == 1) {
            return index + ":" + ((ChannelRow) rows.get(((Integer) value).intValue())).channel.id;
        }
        ListScope scope = (ListScope) value;
        if (kind == 0) {
            scope.items(rows.size(), new ChannelListContent(rows, null, 0, null, null, (byte) 1), null,
                    new ChannelListContent(rows, null, index, onSelect, viewModel, (byte) 2));
            return Unit.INSTANCE;
        }
        // Me: the pinned channels, then the watched ones, each a section of its own.
        section(scope, rows, R.string.filter_pinned, 1);
        section(scope, more, R.string.me_recent, 2);
        return Unit.INSTANCE;
    }

    private void section(ListScope scope, List sectionRows, int title, int section) {
        scope.item("header:" + section, null, new ChannelListContent(null, null, title, null, null, (byte) 4));
        if (sectionRows.isEmpty()) {
            scope.item("empty:" + section, null, new ChannelListContent(null, null, 0, null, null, (byte) 5));
        } else {
            scope.items(sectionRows.size(), new ChannelListContent(sectionRows, null, section, null, null, (byte) 1), null,
                    new ChannelListContent(sectionRows, null, -1, null, viewModel, (byte) 2));
        }
    }

    @Override
    public final Object invoke(Object itemScope, Object composerArg, Object changed) {
        UiComposer composer = (UiComposer) composerArg;
        if (kind == 4) {
            ChatScreens.SectionHeader(StringResources.getStringRes(index, composer), composer, 0);
        } else {
            AppColors colors = (AppColors) composer.consume(ThemeLocals.LocalColors);
            Typography typography = (Typography) composer.consume(ThemeLocals.LocalTypography);
            TextViews.text(StringResources.getStringRes(R.string.me_empty, composer), Boxes.paddingSymmetric(BaseModifier.EMPTY, 10.0F, 6.0F),
                    colors.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, typography.meta, composer, 0, 0, 131066);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object itemScope, Object position, Object composerArg, Object changed) {
        UiComposer composer = (UiComposer) composerArg;
        int at = ((Integer) position).intValue();
        ChannelRow row = (ChannelRow) rows.get(at);
        Channel channel = row.channel;
        // The row's click is kept until its channel or the handler changes: Home hands the channel
        // to onSelect, Me (no onSelect) opens it. Home's rows are all of the shown source, so their
        // detail is the headline; Me's mix sources and show the subtitle.
        boolean clickChanged = composer.changed(channel) | composer.changedInstance(onSelect) | composer.changedInstance(viewModel);
        Object onClick = composer.rememberedValue();
        if (clickChanged || onClick == ComposerSlots.EMPTY) {
            onClick = onSelect != null ? new SelectClickAction(onSelect, channel, (byte) 1) : new DispatchAction(viewModel, channel, (byte) 0);
            composer.updateRememberedValue(onClick);
        }
        HomeScreens.ChannelItem(row, onSelect != null ? row.headline : row.subtitle, at == index, (Function0) onClick, viewModel,
                composer, 0);
        return Unit.INSTANCE;
    }
}
