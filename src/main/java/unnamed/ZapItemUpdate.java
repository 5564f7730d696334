/*
 * Captures every argument of one ZapItem call in final fields so the composition can run that same
 * call again later. invoke hands the fields back unchanged with the composer it receives,
 * adjusting only the changed flags.
 */
package unnamed;

import androidx.media3.common.Player;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Composes ZapCounterKt.ZapItem again with the arguments of its last call. */
public final class ZapItemUpdate implements Function2<Object, Object, Unit> {
    public final ChannelRow entry;
    public final int placeholderColor;
    public final boolean isSelected;
    public final PlaybackState activeState;
    public final Player player;
    public final float previewSize;
    public final boolean animatePreview;
    public final boolean localVideoRequested;
    public final Function0 onLocalVideoClick;
    public final Function0 onSelect;
    public final UiModifier modifier;
    /**
     * Bitmask from the original call. invoke sets its lowest bit before passing it through
     * ChangedFlags.update.
     */
    public final int changed;
    /**
     * Passed through to ZapItem as it was, with no adjustment.
     */
    public final int defaults;

    public ZapItemUpdate(ChannelRow entry, int placeholderColor, boolean isSelected, PlaybackState activeState, Player player,
            float previewSize, boolean animatePreview, boolean localVideoRequested, Function0 onLocalVideoClick, Function0 onSelect,
            UiModifier modifier, int changed, int defaults) {
        this.entry = entry;
        this.placeholderColor = placeholderColor;
        this.isSelected = isSelected;
        this.activeState = activeState;
        this.player = player;
        this.previewSize = previewSize;
        this.animatePreview = animatePreview;
        this.localVideoRequested = localVideoRequested;
        this.onLocalVideoClick = onLocalVideoClick;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Object composer, Object force) {
        // The composer arrives untyped and is cast here. The second argument, force, is never
        // read.
        ZapCounterKt.ZapItem(entry, placeholderColor, isSelected, activeState, player, previewSize, animatePreview, localVideoRequested,
                onLocalVideoClick, onSelect, modifier, (UiComposer) composer, ChangedFlags.update(changed | 1), defaults);
        // Function2 has to return a value, so Unit.INSTANCE is returned.
        return Unit.INSTANCE;
    }
}
