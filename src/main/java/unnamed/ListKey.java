/*
 * Value object bundling channels, source, filter, epoch, zap tab and a solo channel, with
 * field-by-field equality, a matching hash and a readable toString.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ListKey {
    public final List channels;

    public final Key source;

    public final ChannelFilter filter;

    public final int epoch;

    public final Feed zapTab;

    public final Channel solo;

    /**
     * channels and solo may be null, and equals and hashCode allow for that. hashCode calls
     * source, filter and zapTab directly.
     */
    public ListKey(List channels, Key source, ChannelFilter filter, int epoch, Feed zapTab, Channel solo) {
        this.channels = channels;
        this.source = source;
        this.filter = filter;
        this.epoch = epoch;
        this.zapTab = zapTab;
        this.solo = solo;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ListKey)) {
            return false;
        }
        ListKey other = (ListKey) o;
        if (!Intrinsics.areEqual(channels, other.channels)) {
            return false;
        }
        if (!Intrinsics.areEqual(source, other.source)) {
            return false;
        }
        if (!Intrinsics.areEqual(filter, other.filter)) {
            return false;
        }
        if (epoch != other.epoch) {
            return false;
        }
        // zapTab is compared by identity, not with equals.
        if (zapTab != other.zapTab) {
            return false;
        }
        if (!Intrinsics.areEqual(solo, other.solo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses a 31-multiplier chain: each step adds the next field's hash to the running value
        // and multiplies by 31. HashUtil.hashInt folds in epoch, and solo is added last without a
        // multiply.
        List channels = this.channels;
        int result = (channels == null ? 0 : channels.hashCode()) * 31;
        int withSource = (source.hashCode() + result) * 31;
        int withFilter = (filter.hashCode() + withSource) * 31;
        int withEpoch = HashUtil.hashInt(epoch, withFilter, 31);
        int withZapTab = (zapTab.hashCode() + withEpoch) * 31;
        Channel solo = this.solo;
        return withZapTab + (solo != null ? solo.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ListKey(channels=" + channels + ", source=" + source + ", filter=" + filter + ", epoch=" + epoch
                + ", zapTab=" + zapTab + ", solo=" + solo + ")";
    }
}
