/*
 * Turns a list key and the app store into a ListState for the channel screen, recomputing in
 * cached stages so unchanged inputs skip work. Filter chips and the id map are rebuilt only when
 * the channel list instance, the region or the dirty flag changes. The filtered, sorted list is
 * rebuilt only when the filter or epoch changes, and the shown list only when the tab or focused
 * channel changes. Each earlier stage clears the key of the next, forcing it to rerun. Item states
 * for channels, pinned, history and notifications are rebuilt on every call, and each list keeps
 * the previous instance when equal.
 */
package unnamed;

import android.content.res.Resources;

import com.zapeo.app.R;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;

public final class ChannelListState {
    public final SearchableCatalog regionNames;
    /**
     * Holds header labels per channel id, filled lazily for the filtered list and cleared whenever
     * the chip stage reruns.
     */
    public final HashMap cache;
    public final ChannelFormatter formatter;
    public final Resources resources;
    public List filterItems;
    public List filteredChannels;
    public List lastInput;
    public FilterKey lastKey;
    public SelectionKey lastSelectionKey;
    public ListState lastState;
    public boolean dirty;
    public Map channelsById;
    public Key lastRegion;
    public List shownChannels;
    public Set shownIds;

    public ChannelListState(SearchableCatalog regionNames, Resources resources, ChannelFormatter formatter) {
        this.regionNames = regionNames;
        this.resources = resources;
        this.formatter = formatter;
        // Starts dirty so the first build always runs the chip stage, even when the inputs match
        // the null initial values.
        this.dirty = true;
        this.channelsById = MapsKt.emptyMap();
        this.filterItems = CollectionsKt.emptyList();
        this.cache = new HashMap();
        this.filteredChannels = CollectionsKt.emptyList();
        this.shownChannels = CollectionsKt.emptyList();
        this.shownIds = EmptySet.INSTANCE;
    }

    public final ListState build(ListKey key, AppState store, long nowMillis) {
        // Channels and source drive the chip stage, filter and epoch the filter stage, and zapTab
        // and solo the selection stage.
        Channel focused = key.solo;
        Feed tab = key.zapTab;
        ChannelFilter filter = key.filter;
        Key region = key.source;
        List channels = key.channels;
        boolean wasDirty = this.dirty;
        AllFilter allFilter = AllFilter.INSTANCE;
        HashMap cache = this.cache;
        ChannelFormatter formatter = this.formatter;
        EmptyList empty = EmptyList.INSTANCE;
        List fallback;
        // Filter chips are rebuilt only when the channel list or the region changed.
        if (!wasDirty && channels == this.lastInput && Intrinsics.areEqual(region, this.lastRegion)) {
            fallback = empty;
        } else {
            this.dirty = false;
            this.lastInput = channels;
            this.lastRegion = region;
            // Cached labels depend on the region and the channels, so they are dropped whenever
            // either may have changed.
            cache.clear();
            Iterable source;
            if (channels == null) {
                source = empty;
            } else {
                source = channels;
            }
            // Sizes the id map for the channel count, with a floor of 16 buckets.
            int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(source, 10));
            Map byId = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
            for (Object item : source) {
                // Duplicate ids keep their first insertion position but map to the last channel
                // with that id.
                byId.put(((Channel) item).id, item);
            }
            this.channelsById = byId;
            List items;
            if (channels == null) {
                items = empty;
                fallback = items;
            } else {
                // On a COUNTRY sheet the chips count categories; on any other sheet they count
                // country codes, and channels with an empty code are not counted.
                boolean byCategory = region.kind == SheetKind.COUNTRY;
                LinkedHashMap counts = new LinkedHashMap<>();
                for (Channel channel : (List<Channel>) channels) {
                    if (byCategory) {
                        for (String category : (List<String>) channel.categories) {
                            // Counts every category occurrence, so a category listed twice on one
                            // channel counts twice.
                            Integer count = (Integer) counts.get(category);
                            int value;
                            if (count != null) {
                                value = count;
                            } else {
                                value = 0;
                            }
                            value++;
                            counts.put(category, value);
                        }
                        continue;
                    }
                    if (channel.countryCode.length() > 0) {
                        String countryCode = channel.countryCode;
                        Integer count = (Integer) counts.get(countryCode);
                        int value;
                        if (count != null) {
                            value = count;
                        } else {
                            value = 0;
                        }
                        value++;
                        counts.put(countryCode, value);
                    }
                }

                // Keeps the seven most frequent keys.
                Set entries = counts.entrySet();
                Iterable top = CollectionsKt.take(CollectionsKt.sortedWith((Iterable) entries, new SortOrder((byte) 10)), 7);
                ArrayList topKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(top, 10));
                for (Map.Entry entry : (Iterable<Map.Entry>) top) {
                    topKeys.add((String) entry.getKey());
                }

                List builder = CollectionsKt.createListBuilder();
                fallback = empty;
                Resources res = this.resources;
                String allLabel = res.getString(R.string.filter_all);
                // The All and Pinned chips always lead, followed by at most seven frequency-ranked
                // chips.
                builder.add(new FilterItem(allFilter, allLabel, ""));
                String pinnedLabel = res.getString(R.string.filter_pinned);
                builder.add(new FilterItem(PinnedFilter.INSTANCE, pinnedLabel, ""));
                int size = topKeys.size();
                int index = 0;
                while (index < size) {
                    Object next = topKeys.get(index);
                    index++;
                    String name = (String) next;
                    FilterItem item;
                    // Category chips use the formatter's label and an empty icon; country chips
                    // carry the country name and a flag icon.
                    if (byCategory) {
                        CategoryFilter categoryFilter = new CategoryFilter(name);
                        String label = formatter.getCategoryLabel(name);
                        item = new FilterItem(categoryFilter, label, "");
                    } else {
                        CountryFilter countryFilter = new CountryFilter(name);
                        String label = Countries.nameOf(name);
                        String icon = Countries.flagOf(name);
                        item = new FilterItem(countryFilter, label, icon);
                    }
                    builder.add(item);
                }
                items = CollectionsKt.build(builder);
            }
            this.filterItems = items;
            // Clearing lastKey forces the filter stage to rerun against the new channel list.
            this.lastKey = null;
        }

        int sortMode = key.epoch;
        FilterKey filterKey = new FilterKey(filter, sortMode);
        // FilterKey pairs the filter with the key's epoch, so bumping the epoch re-sorts even when
        // the filter is unchanged.
        boolean unchanged = filterKey.equals(this.lastKey);
        boolean filterChanged = !unchanged;
        if (!unchanged) {
            if (channels == null) {
                // A null channel list is treated as empty here; fallback is the empty list on
                // every path above.
                channels = fallback;
            }
            Iterable matching;
            // The all filter keeps the list as is; any other filter is tested per channel against
            // the store.
            if (filter.equals(allFilter)) {
                matching = channels;
            } else {
                ArrayList kept = new ArrayList<>();
                matching = kept;
                Iterator iterator = channels.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (ChannelFilters.matches(filter, (Channel) next, store)) {
                        kept.add(next);
                    }
                }
            }
            PinComparator pinComparator = new PinComparator(store, (byte) 1);
            ChannelOrder order = new ChannelOrder(pinComparator, store, region);
            // Sorts with a ChannelComparator over a ChannelOrder built from a pin comparator, the
            // store and the region.
            this.filteredChannels = CollectionsKt.sortedWith(matching, new ChannelComparator(order, store));
            this.lastKey = filterKey;
            // Clearing lastSelectionKey makes the shown list pick up the new filtered list.
            this.lastSelectionKey = null;
        }

        SelectionKey selectionKey = new SelectionKey(tab, focused);
        if (!selectionKey.equals(this.lastSelectionKey)) {
            List shown;
            // A focused channel shows alone; otherwise the pinned tab shows the store's pinned
            // channels and any other tab shows the filtered list.
            if (focused != null) {
                shown = CollectionsKt.listOf(focused);
            } else if (tab == Feed.PINNED) {
                shown = store.pinnedChannels();
            } else {
                shown = this.filteredChannels;
            }
            this.shownChannels = shown;
            // shownIds is rebuilt together with shownChannels, so id membership matches the shown
            // list.
            HashSet ids = new HashSet<>();
            Iterator iterator = shown.iterator();
            while (iterator.hasNext()) {
                ids.add(((Channel) iterator.next()).id);
            }
            this.shownIds = ids;
            this.lastSelectionKey = selectionKey;
        }

        ZoneId zone = ZoneId.systemDefault();
        Key currentRegion = key.source;
        ListState previous = this.lastState;
        List items;
        if (previous != null) {
            items = previous.items;
        } else {
            items = null;
        }
        Iterable filtered = this.filteredChannels;
        // Item states are rebuilt on every call because they take nowMillis and the store; only
        // the header labels come from the cache.
        ArrayList builtItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filtered, 10));
        for (Channel channel : (Iterable<Channel>) filtered) {
            String channelId = channel.id;
            // On a cache miss the labels are built for the current region and stored by channel
            // id; they stay until the chip stage clears the cache.
            Object labels = cache.get(channelId);
            if (labels == null) {
                labels = formatter.buildHeaderLabels(channel, currentRegion);
                cache.put(channelId, labels);
            }
            builtItems.add(formatter.buildItemState(channel, store, currentRegion, nowMillis, zone, (HeaderLabels) labels));
        }
        // Previous lists are reused when equal so observers see no change.
        if (items == null || !items.equals(builtItems)) {
            items = builtItems;
        }

        Iterable shown = this.shownChannels;
        List visible;
        // This is an identity check: when the shown list is the filtered list, the channel items
        // are reused. Otherwise the visible items are built with fresh, uncached header labels.
        if (shown == this.filteredChannels) {
            visible = items;
        } else {
            if (previous != null) {
                visible = previous.visibleItems;
            } else {
                visible = null;
            }
            ArrayList builtVisible = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(shown, 10));
            for (Channel channel : (Iterable<Channel>) shown) {
                builtVisible.add(formatter.buildItemState(channel, store, currentRegion, nowMillis, zone, formatter.buildHeaderLabels(channel, currentRegion)));
            }
            if (visible == null || !visible.equals(builtVisible)) {
                visible = builtVisible;
            }
        }

        List pinnedItems;
        if (previous != null) {
            pinnedItems = previous.pinnedItems;
        } else {
            pinnedItems = null;
        }
        // Pinned items are built from the store on every call, independent of the tab and the
        // filter.
        ArrayList pinned = store.pinnedChannels();
        ArrayList builtPinned = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pinned, 10));
        int pinnedCount = pinned.size();
        for (int index = 0; index < pinnedCount; index++) {
            Channel channel = (Channel) pinned.get(index);
            builtPinned.add(formatter.buildItemState(channel, store, currentRegion, nowMillis, zone, formatter.buildHeaderLabels(channel, currentRegion)));
        }
        if (pinnedItems == null || !pinnedItems.equals(builtPinned)) {
            pinnedItems = builtPinned;
        }

        List historyItems;
        if (previous != null) {
            historyItems = previous.historyItems;
        } else {
            historyItems = null;
        }
        // History items come from the values of the store's history map, ordered by SortOrder
        // before their items are built.
        Iterable sortedHistory = CollectionsKt.sortedWith((Iterable) store.history.values(), new SortOrder((byte) 13));
        ArrayList builtHistory = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sortedHistory, 10));
        for (ChannelRecord entry : (Iterable<ChannelRecord>) sortedHistory) {
            Channel channel = entry.channel;
            builtHistory.add(formatter.buildItemState(channel, store, currentRegion, nowMillis, zone, formatter.buildHeaderLabels(channel, currentRegion)));
        }
        if (historyItems == null || !historyItems.equals(builtHistory)) {
            historyItems = builtHistory;
        }

        List previousNotifications;
        if (previous != null) {
            previousNotifications = previous.notificationItems;
        } else {
            previousNotifications = null;
        }
        Iterable notifications = store.notices;
        ArrayList builtNotifications = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(notifications, 10));
        for (Notification notification : (Iterable<Notification>) notifications) {
            NotificationKind kind = notification.type;
            String section = notification.section;
            // A missing region or display name becomes an empty string, so the spans never hold
            // null text.
            Key notificationRegion = notification.getSourceKey();
            SearchableCatalog catalog = this.regionNames;
            String regionName;
            if (notificationRegion != null) {
                regionName = catalog.getDisplayName(notificationRegion);
            } else {
                regionName = null;
            }
            if (regionName == null) {
                regionName = "";
            }
            String title = notification.title;
            TextSpan titleSpan = new TextSpan(title, true);
            String suffix = ".";
            List spans;
            // Ordinals 0 to 4 select the message text. Kind 1 states the channel total and adds a
            // new-channel count only when it is non-zero, in the singular for exactly one.
            switch (kind.ordinal()) {
                case 0: {
                    TextSpan addedSpan = new TextSpan(" se ha a\u00f1adido a ", false);
                    TextSpan regionSpan = new TextSpan(regionName, true);
                    // A non-empty section inserts an " en <section>" phrase before the final
                    // period.
                    if (section.length() > 0) {
                        suffix = " en " + section + ".";
                    }
                    spans = CollectionsKt.listOf(new TextSpan[]{titleSpan, addedSpan, regionSpan, new TextSpan(suffix, false)});
                    break;
                }
                case 1: {
                    TextSpan listSpan = new TextSpan("La lista ", false);
                    TextSpan regionSpan = new TextSpan(regionName, true);
                    String countText = NumberText.format(notification.channelCount);
                    int newCount = notification.newCount;
                    if (newCount != 0) {
                        if (newCount != 1) {
                            suffix = ", " + NumberText.format(newCount) + " de ellos nuevos.";
                        } else {
                            suffix = ", 1 de ellos nuevo.";
                        }
                    }
                    TextSpan[] parts = new TextSpan[3];
                    parts[0] = listSpan;
                    parts[1] = regionSpan;
                    String summary = " se actualiz\u00f3: " + countText + " canales" + suffix;
                    parts[2] = new TextSpan(summary, false);
                    spans = CollectionsKt.listOf(parts);
                    break;
                }
                case 2:
                    spans = CollectionsKt.listOf(new TextSpan[]{titleSpan,
                            new TextSpan(" no se puede ver desde tu zona. Te avisamos si cambia.", false)});
                    break;
                case 3: {
                    TextSpan[] parts = new TextSpan[3];
                    String streakText = "Llevas " + notification.streakDays + " d\u00edas seguidos viendo ";
                    parts[0] = new TextSpan(streakText, false);
                    parts[1] = titleSpan;
                    parts[2] = new TextSpan(".", false);
                    spans = CollectionsKt.listOf(parts);
                    break;
                }
                case 4:
                    spans = CollectionsKt.listOf(new TextSpan[]{titleSpan,
                            new TextSpan(" vuelve a emitir. La se\u00f1al respondi\u00f3 a la primera.", false)});
                    break;
                default:
                    // An unlisted kind aborts the whole build with NoWhenBranchMatchedException.
                    throw new NoWhenBranchMatchedException();
            }

            // Relative-time labels use the formatter's DateFormats and its resources; the cast
            // fails if formatters holds another type.
            DateFormats dateLabels = (DateFormats) formatter.formatters;
            long time = notification.time;
            Resources res = dateLabels.resources;
            // Integer division floors to whole minutes. A notification timed in the future gives a
            // count below 1 and reads as now.
            long minutes = (nowMillis - time) / 60000L;
            LocalDate date = Instant.ofEpochMilli(time).atZone(zone).toLocalDate();
            LocalDate today = Instant.ofEpochMilli(nowMillis).atZone(zone).toLocalDate();
            String ago;
            if (minutes < 1L) {
                ago = res.getString(R.string.time_now);
            } else if (minutes < 60L) {
                ago = res.getString(R.string.time_ago_min, Integer.valueOf((int) minutes));
            } else if (date.isBefore(today) && minutes >= 360L) {
                ago = dateLabels.formatPastDate(date, today);
            } else {
                ago = res.getString(R.string.time_ago_h, Integer.valueOf((int) (minutes / 60L)));
            }

            String icon;
            // Only list-updated notifications show the region's icon; every other kind gets an
            // empty icon.
            if (kind == NotificationKind.LIST_UPDATED) {
                Key updatedRegion = notification.getSourceKey();
                if (updatedRegion != null) {
                    icon = catalog.getIcon(updatedRegion);
                } else {
                    icon = null;
                }
                if (icon == null) {
                    icon = "";
                }
            } else {
                icon = "";
            }
            builtNotifications.add(new NotificationItem(notification, spans, ago, icon));
        }
        List notificationItems = previousNotifications != null && previousNotifications.equals(builtNotifications)
                ? previousNotifications : builtNotifications;
        // The built state is kept as lastState so the next call can reuse its equal sublists;
        // filterChanged tells the caller whether the filter stage reran.
        return this.lastState = new ListState(key, nowMillis, this.channelsById, items, visible, this.shownIds,
                this.filterItems, pinnedItems, historyItems, notificationItems, filterChanged);
    }
}
