/*
 * Holds one immutable snapshot of local UI state: the current screen and form factor, the selected
 * source, playlist and filter, the channels in focus, sheet and explore state with their queries,
 * the active tab and a badge timestamp. New snapshots come from copy, which takes a full argument
 * list plus a bitmask that chooses which fields to carry over from an existing snapshot. toUiState
 * narrows the snapshot to the values a ListKey needs. equals, hashCode and toString cover all
 * seventeen fields.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LocalState {
    public final Screen screen;
    public final SheetMode formFactor;
    public final Key source;
    public final Playlist playlist;
    public final ChannelFilter filter;
    public final Channel current;
    public final Feed zapTab;
    public final Channel solo;
    /**
     * orderEpoch is one of the six values toUiState copies into ListKey.
     */
    public final int orderEpoch;
    public final String pendingKey;
    public final boolean sheetOpen;
    public final SheetKind sheetKind;
    public final String sheetQuery;
    public final SheetKind exploreKind;
    public final String exploreQuery;
    public final MeTab meTab;
    public final long badgeSeenAt;

    public LocalState(Screen screen, SheetMode formFactor, Key source, Playlist playlist, ChannelFilter filter,
                      Channel current, Feed zapTab, Channel solo, int orderEpoch, String pendingKey,
                      boolean sheetOpen, SheetKind sheetKind, String sheetQuery, SheetKind exploreKind,
                      String exploreQuery, MeTab meTab, long badgeSeenAt) {
        this.screen = screen;
        this.formFactor = formFactor;
        this.source = source;
        this.playlist = playlist;
        this.filter = filter;
        this.current = current;
        this.zapTab = zapTab;
        this.solo = solo;
        this.orderEpoch = orderEpoch;
        this.pendingKey = pendingKey;
        this.sheetOpen = sheetOpen;
        this.sheetKind = sheetKind;
        this.sheetQuery = sheetQuery;
        this.exploreKind = exploreKind;
        this.exploreQuery = exploreQuery;
        this.meTab = meTab;
        this.badgeSeenAt = badgeSeenAt;
    }

    // Each set bit in mask keeps the original's value for that field
    public static LocalState copy(LocalState original, Screen screen, SheetMode formFactor, Key source,
                                  Playlist playlist, ChannelFilter filter, Channel current, Feed zapTab, Channel solo,
                                  int orderEpoch, String pendingKey, boolean sheetOpen, SheetKind sheetKind,
                                  String sheetQuery, SheetKind exploreKind, String exploreQuery, MeTab meTab,
                                  long badgeSeenAt, int mask)
    {
        // Bit n of mask maps to the nth field in constructor order, from 1 for screen to 0x10000
        // for badgeSeenAt. For example, mask 0x1FFDF has every bit set except 0x20, so only
        // current takes the passed argument and the other sixteen fields come from original; mask
        // 0 uses every passed argument.
        Screen newScreen = (mask & 1) != 0 ? original.screen : screen;
        SheetMode newFormFactor = (mask & 2) != 0 ? original.formFactor : formFactor;
        Key newSource = (mask & 4) != 0 ? original.source : source;
        Playlist newPlaylist = (mask & 8) != 0 ? original.playlist : playlist;
        ChannelFilter newFilter = (mask & 0x10) != 0 ? original.filter : filter;
        Channel newCurrent = (mask & 0x20) != 0 ? original.current : current;
        Feed newZapTab = (mask & 0x40) != 0 ? original.zapTab : zapTab;
        Channel newSolo = (mask & 0x80) != 0 ? original.solo : solo;
        int newOrderEpoch = (mask & 0x100) != 0 ? original.orderEpoch : orderEpoch;
        String newPendingKey = (mask & 0x200) != 0 ? original.pendingKey : pendingKey;
        boolean newSheetOpen = (mask & 0x400) != 0 ? original.sheetOpen : sheetOpen;
        SheetKind newSheetKind = (mask & 0x800) != 0 ? original.sheetKind : sheetKind;
        String newSheetQuery = (mask & 0x1000) != 0 ? original.sheetQuery : sheetQuery;
        SheetKind newExploreKind = (mask & 0x2000) != 0 ? original.exploreKind : exploreKind;
        String newExploreQuery = (mask & 0x4000) != 0 ? original.exploreQuery : exploreQuery;
        MeTab newMeTab = (mask & 0x8000) != 0 ? original.meTab : meTab;
        long newBadgeSeenAt = (mask & 0x10000) != 0 ? original.badgeSeenAt : badgeSeenAt;
        // With mask 0 no field of original is read.
        return new LocalState(newScreen, newFormFactor, newSource, newPlaylist, newFilter, newCurrent, newZapTab, newSolo, newOrderEpoch, newPendingKey, newSheetOpen, newSheetKind, newSheetQuery, newExploreKind, newExploreQuery, newMeTab, newBadgeSeenAt);
    }

    /**
     * Returns null unless the playlist is a Selection, and toUiState passes that null on.
     */
    public final List playlistItems() {
        return playlist instanceof Selection items ? items.items : null;
    }

    /**
     * Only the items, source, filter, orderEpoch, zapTab and solo reach ListKey. Snapshots that
     * differ only in screen, current, the sheet or explore fields, meTab or badgeSeenAt therefore
     * build ListKeys from identical arguments.
     */
    public final ListKey toUiState() {
        List list = playlistItems();
        return new ListKey(list, source, filter, orderEpoch, zapTab, solo);
    }

    /**
     * source, filter, current, solo and pendingKey are compared through Intrinsics.areEqual; playlist,
     * sheetQuery and exploreQuery through equals, which requires them to be non-null.
     */
    @Override
    public final boolean equals(Object o) {
        // Identity gives true at once; anything that is not a LocalState, null included, gives
        // false.
        if (this != o) {
            if (o instanceof LocalState) {
                LocalState other = (LocalState) o;
                // screen, formFactor, zapTab, sheetKind, exploreKind and meTab are compared with
                // ==, so two snapshots are equal only when those fields refer to the same
                // instances.
                if (screen == other.screen && formFactor == other.formFactor && Intrinsics.areEqual(source, other.source)
                        && playlist.equals(other.playlist) && Intrinsics.areEqual(filter, other.filter)
                        && Intrinsics.areEqual(current, other.current) && zapTab == other.zapTab && Intrinsics.areEqual(solo, other.solo)
                        && orderEpoch == other.orderEpoch && Intrinsics.areEqual(pendingKey, other.pendingKey)
                        && sheetOpen == other.sheetOpen && sheetKind == other.sheetKind
                        && sheetQuery.equals(other.sheetQuery) && exploreKind == other.exploreKind
                        && this.exploreQuery.equals(other.exploreQuery) && meTab == other.meTab
                        && badgeSeenAt == other.badgeSeenAt) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with the multiplier 31. screen, formFactor,
        // source, playlist, filter, zapTab, sheetKind, exploreKind and meTab are dereferenced here
        // and must be non-null, while current, solo and pendingKey add 0 when null.
        int result = this.screen.hashCode() * 31;
        result = (this.formFactor.hashCode() + result) * 31;
        result = (this.source.hashCode() + result) * 31;
        result = (playlist.hashCode() + result) * 31;
        result = (filter.hashCode() + result) * 31;
        Channel current = this.current;
        result = (result + (current == null ? 0 : current.hashCode())) * 31;
        result = (zapTab.hashCode() + result) * 31;
        Channel solo = this.solo;
        result = (result + (solo == null ? 0 : solo.hashCode())) * 31;
        // The HashUtil helpers receive the running value and the factor 31 to fold in orderEpoch,
        // sheetOpen and the two query strings.
        result = HashUtil.hashInt(this.orderEpoch, result, 31);
        String pendingKey = this.pendingKey;
        result = HashUtil.hashBoolean((result + (pendingKey != null ? pendingKey.hashCode() : 0)) * 31, 31, sheetOpen);
        result = HashUtil.hashString((sheetKind.hashCode() + result) * 31, 31, sheetQuery);
        result = HashUtil.hashString((exploreKind.hashCode() + result) * 31, 31, exploreQuery);
        result = (meTab.hashCode() + result) * 31;
        // badgeSeenAt is added last, with no trailing multiply by 31.
        return Long.hashCode(badgeSeenAt) + result;
    }

    @Override
    public final String toString() {
        // Labels the snapshot Local(...) and prints every field; string concatenation prints a
        // null field as the text null.
        return "Local(screen=" + screen + ", formFactor=" + formFactor + ", source=" + source + ", playlist="
                + playlist + ", filter=" + filter + ", current=" + current + ", zapTab=" + zapTab + ", solo=" + solo
                + ", orderEpoch=" + orderEpoch + ", pendingKey=" + pendingKey + ", sheetOpen=" + sheetOpen
                + ", sheetKind=" + sheetKind + ", sheetQuery=" + sheetQuery + ", exploreKind=" + exploreKind
                + ", exploreQuery=" + exploreQuery + ", meTab=" + meTab + ", badgeSeenAt=" + badgeSeenAt + ")";
    }
}
