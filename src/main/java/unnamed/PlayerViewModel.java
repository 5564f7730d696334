/*
 * Keeps the player screen's local UI state in a MutableStateFlow and combines it with the app
 * store, a derived list state, player state and a checker state into one PlayerUiState flow. Each
 * user action changes the local state with a read, copy and compareAndSet loop, so concurrent
 * updates retry instead of overwriting each other. Some actions also dispatch store actions or
 * start a cancellable playlist load. buildState turns the inputs into the UI state, both for the
 * initial value and inside the combine transform, and it memoizes search results, source items and
 * selection indices in fields. One-shot messages and share intents leave through buffered channels
 * exposed as flows.
 */
package unnamed;

import android.content.Intent;

import com.zapeo.app.R;
import com.zapeo.app.ZapeoApplication;

import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.ViewModelInitializer;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Owns playlist state, catalog search and store updates for the player screen. */
public final class PlayerViewModel extends ViewModel {

    /** Creates instances of this view model. */
    public static final ViewModelProvider.Factory FACTORY;
    /** The Kotlin companion object; FACTORY, its one member, is the static field above. */
    public static final Companion Companion = new Companion();
    public static final class Companion { private Companion() { } }

    /**
     * The application, read in the constructor for its container and player, and used for string
     * resources in messages and share texts.
     */
    public final ZapeoApplication app;
    /**
     * App-wide store: read with getState() for snapshots and written with dispatch(..., true). It
     * comes from joining a future on the container, so it is ready before any method here runs.
     */
    public final AppStateStore store;
    /**
     * Container taken from the application. Its nameCache and statusLabels futures supply the
     * store and the catalog, and its lazy value supplies a state flow to the combined UI state and
     * is closed in onCleared.
     */
    public final ChannelFormatter container;
    /**
     * Playback controller shared through the application. Its stateSource feeds the combined UI
     * state, video height and cast availability, and its stateFlow supplies the play/pause status.
     */
    public final PlaybackController player;

    /** Searchable presentation data. */
    public final SearchableCatalog dataSource;

    /** Thread-safe UI-intent state transitions. */
    public final MutableStateFlow stateFlow;

    /** Time stamp passed to the list builder. */
    public final MutableStateFlow startTimeFlow;

    /** Texts/metadata. */
    public final ChannelFormatter formatter;
    /** Structural list assembly. */
    public final ChannelListState listBuilder;

    /**
     * Holds the list state built by listBuilder, seeded in the constructor from the initial local
     * state, store state and start time. buildState uses its channel data only when its key
     * matches the shown source.
     */
    public final MutableStateFlow derivedFlow;
    /**
     * Shared with an eager start in viewModelScope, so it collects from construction onward and
     * starts from initialState.
     */
    public final StateFlow uiState;

    /**
     * BUFFERED capacity with SUSPEND overflow. showMessage uses trySendBlocking, which waits on
     * the calling thread once the buffer is full, until a collector takes an element.
     */
    public final kotlinx.coroutines.channels.Channel messageChannel = ChannelKt.Channel(kotlinx.coroutines.channels.Channel.BUFFERED, BufferOverflow.SUSPEND, null);
    /**
     * Same buffering as messageChannel; it carries the chooser intents built by shareText.
     */
    public final kotlinx.coroutines.channels.Channel shareChannel = ChannelKt.Channel(kotlinx.coroutines.channels.Channel.BUFFERED, BufferOverflow.SUSPEND, null);

    /** Short status messages. */
    public final Flow messages;
    /** Share intents for the Activity. */
    public final Flow shares;

    public Job mainJob;
    /**
     * Most recent job launched by loadPlaylist, or null before the first load.
     */
    public Job loadJob;

    /**
     * Memo for explore search results. The first element is the (kind, query, counts) Triple and
     * the second is the section list, rebuilt only when a new key is not equal to the stored one.
     */
    public Pair sectionCache;
    /**
     * Memo for the sheet's related search, keyed like sectionCache but with the sheet kind and
     * query. It is consulted only while the sheet is open.
     */
    public Pair relatedCache;
    /**
     * Memo for source items. The first element is Pair(store lists, selected source) and the
     * second is the SourceItem list.
     */
    public Pair itemsCache;
    /**
     * Selection-index memo for the channel list. The list is compared by reference and the id by
     * equality, and cachedChannelIndex is recomputed only when either differs. The index starts at
     * -1, which means no current channel or no match.
     */
    public List cachedChannels;
    public String cachedChannelId;
    public int cachedChannelIndex = -1;
    /**
     * Same memo as cachedChannels, but for the visible items list and cachedItemIndex.
     */
    public List cachedItems;
    public String cachedSelectedId;
    public int cachedItemIndex = -1;

    /**
     * Cleared when a remote-first click starts playback, and refreshed from the player's
     * stateSource on each togglePlayPause.
     */
    public boolean castAvailable;

    static {
        // Builds FACTORY when the class loads. One ViewModelInitializer keyed by this class's
        // KClass goes into a new map, and the map's values become the array passed to
        // ViewModelProvider.Factory.from. A duplicate key would throw IllegalArgumentException
        // during class initialization.
        LinkedHashMap map = new LinkedHashMap<>();
        PlayerViewModelInitializer initializer = new PlayerViewModelInitializer((byte) 22);
        KClass modelClass = Reflection.getOrCreateKotlinClass(PlayerViewModel.class);
        if (!map.containsKey(modelClass)) {
            map.put(modelClass, new ViewModelInitializer(modelClass, initializer));
            Collection initializers = map.values();
            ViewModelInitializer[] array = (ViewModelInitializer[]) initializers.toArray(new ViewModelInitializer[0]);
            FACTORY = ViewModelProvider.Factory.from((ViewModelInitializer[]) Arrays.copyOf(array, array.length));
        } else {
            Intrinsics.throwIllegalArgument("A `initializer` with the same `clazz` has already been added: " + modelClass.getQualifiedName() + ".");
            throw null;
        }
    }

    /**
     * Runs when the owning ViewModelStore clears this model. The framework cancels viewModelScope
     * and every job launched in it, while the container's lazy value, whose state also feeds
     * uiState, is closed here.
     */
    @Override
    protected final void onCleared() {
        container.getLazyValue().close();
    }

    /**
     * Turns the five inputs into one PlayerUiState without writing stateFlow, apart from its memo
     * fields. It runs once in the constructor and again in the combine transform on each emission.
     * Channel lists appear only when derived was built for local.source, so derived data left over
     * from an earlier source shows as empty lists rather than wrong rows. Example: the source
     * moves from A to B while derived.key.source is still A. The channel and filter lists are then
     * empty, and even after a Selection for B arrives the status stays LOADING until derived is
     * rebuilt for B.
     */
    public final PlayerUiState buildState(
            LocalState local,
            AppState store,
            ListState derived,
            PlayerState player,
            boolean loading
    ) {
        Selection selection = local.playlist instanceof Selection ? (Selection) local.playlist : null;
        ListKey cache = derived.key;
        // sameSource compares with equals. stale is true only for a loaded Selection whose derived
        // data belongs to another source or has no channels, and it keeps the status from becoming
        // READY.
        boolean sameSource = Intrinsics.areEqual(cache.source, local.source);
        boolean stale = selection != null && (!sameSource || cache.channels == null);

        // Channels come from derived only when derived was built for the shown source; otherwise
        // the list is empty.
        List channelList = (sameSource && selection != null) ? derived.items : CollectionsKt.emptyList();
        // Visible items also need the derived key's zap tab and solo value to match the local
        // ones; otherwise an empty list is used.
        List channelItems = (sameSource
                && cache.zapTab == local.zapTab
                && Intrinsics.areEqual(cache.solo, local.solo))
                ? derived.visibleItems : CollectionsKt.emptyList();

        String current = local.current != null ? local.current.id : null;
        // The list is compared by reference, so a new but equal list still forces a rescan. A null
        // current id gives -1 without scanning. Example: current "c2" in rows [c1, c2, c3] gives
        // index 1.
        if (channelList != cachedChannels || !Intrinsics.areEqual(current, cachedChannelId)) {
            cachedChannels = channelList;
            cachedChannelId = current;
            cachedChannelIndex = current == null ? -1 : indexOfCurrentChannel(channelList, current);
        }
        if (channelItems != cachedItems || !Intrinsics.areEqual(current, cachedSelectedId)) {
            cachedItems = channelItems;
            cachedSelectedId = current;
            cachedItemIndex = current == null ? -1 : indexOfCurrentChannel(channelItems, current);
        }

        // Each store list entry becomes a SourceItem. The entry equal to local.source is marked
        // selected and its updated flag is forced false, so the shown source never carries an
        // update mark. Example: lists [A updated, B updated] with source B give A updated, and B
        // selected but not updated.
        Pair itemCache = itemsCache;
        List storeItems = store.lists;
        Map languagePriority = store.counts;
        Pair itemKey = new Pair(storeItems, local.source);
        SearchableCatalog dataSource = this.dataSource;
        if (itemCache == null || !Intrinsics.areEqual(itemCache.getFirst(), itemKey)) {
            ArrayList items = new ArrayList(CollectionsKt.collectionSizeOrDefault(storeItems, 10));
            for (ListEntry item : (List<ListEntry>) storeItems) {
                Key playlistKey = item.key;
                boolean selected = Intrinsics.areEqual(playlistKey, local.source);
                items.add(new SourceItem(
                        playlistKey,
                        dataSource.getDisplayName(playlistKey),
                        dataSource.getIcon(playlistKey),
                        item.updated && !selected,
                        selected
                ));
            }
            itemCache = new Pair(itemKey, items);
        }
        List items = (List) (this.itemsCache = itemCache).getSecond();

        // The explore search runs again only when the kind, the query or the store's counts map
        // differ by equals from the memo key; otherwise the earlier result list instance is
        // reused.
        Pair exploreCache = sectionCache;
        Triple exploreKey = new Triple(
                local.exploreKind,
                local.exploreQuery,
                languagePriority);
        if (exploreCache == null || !Intrinsics.areEqual(exploreCache.getFirst(), exploreKey)) {
            List exploreSections = dataSource.search(
                    local.exploreKind,
                    local.exploreQuery,
                    languagePriority);
            exploreCache = new Pair(exploreKey, exploreSections);
        }
        List exploreSections = (List) (this.sectionCache = exploreCache).getSecond();

        // The related search runs only while the sheet is open. While it is closed,
        // relatedChannels is empty but relatedCache keeps its last result, so reopening with the
        // same key reuses it.
        List relatedChannels = CollectionsKt.emptyList();
        if (local.sheetOpen) {
            Pair relatedListCache = relatedCache;
            Triple relatedListKey = new Triple(
                    local.sheetKind,
                    local.sheetQuery,
                    languagePriority);
            if (relatedListCache == null || !Intrinsics.areEqual(relatedListCache.getFirst(), relatedListKey)) {
                List relatedSections = dataSource.search(
                        local.sheetKind,
                        local.sheetQuery,
                        languagePriority);
                relatedListCache = new Pair(relatedListKey, relatedSections);
            }
            relatedChannels = (List) (this.relatedCache = relatedListCache).getSecond();
        }

        // PlaylistLoading means a load is pending, so the status stays LOADING. A Selection becomes READY
        // only when the derived data matches it. PlaylistError gives ERROR. Any other playlist
        // type throws NoWhenBranchMatchedException.
        LoadStatus status = LoadStatus.LOADING;
        if (!(local.playlist instanceof PlaylistLoading)) {
            if (selection != null) {
                if (!stale) {
                    status = LoadStatus.READY;
                }
            } else {
                if (!(local.playlist instanceof PlaylistError)) {
                    throw new NoWhenBranchMatchedException();
                }
                status = LoadStatus.ERROR;
            }
        }

        // Argument order must match the PlayerUiState constructor. The error is filled only for
        // PlaylistError. The cache, refreshing and truncated flags and the item count fall back to
        // false and 0 when there is no Selection. The current item's state is built only when
        // local.current is set, using derived.nowMillis and the system time zone. The unread badge
        // is 0 while the ACTIVITY screen is shown.
        return new PlayerUiState(
                local.screen,
                local.formFactor,
                local.source,
                dataSource.getDisplayName(local.source),
                dataSource.getIcon(local.source),
                local.source.getPath(),
                status,

                local.playlist instanceof PlaylistError
                        ? ((PlaylistError) local.playlist).error : null,

                selection != null && selection.fromCache,

                selection != null && selection.refreshing,

                selection != null && selection.truncated,

                selection != null && selection.items != null
                        ? selection.items.size() : 0,

                loading,
                items,
                local.filter,
                sameSource && selection != null && !stale
                        ? derived.filterItems : CollectionsKt.emptyList(),
                channelList,
                local.current != null
                        ? this.formatter.buildItemState(
                        local.current,
                        store,
                        local.source,
                        derived.nowMillis,
                        ZoneId.systemDefault(),
                        this.formatter.buildHeaderLabels(local.current, local.source))
                        : null,
                cachedChannelIndex,
                player,
                local.zapTab,
                channelItems,
                cachedItemIndex,
                local.exploreKind,
                local.exploreQuery,
                exploreSections,
                local.sheetOpen,
                local.sheetKind,
                local.sheetQuery,
                relatedChannels,
                derived.notificationItems,
                local.screen == Screen.ACTIVITY
                        ? 0
                        : countEventsSince(store.notices, local.badgeSeenAt),
                local.meTab,
                derived.historyItems,
                derived.pinnedItems,
                store.settings
        );
    }

    /** Closes the sheet. */
    public final void closeSheet() {
        // Re-reads and retries until compareAndSet succeeds. The copy passes false where openSheet
        // passes true.
        MutableStateFlow flow = stateFlow;
        while (true) {
            LocalState value = (LocalState) flow.getValue();
            // sheetKind and sheetQuery are kept as they are.
            if (flow.compareAndSet(value, LocalState.copy(value,
                    null, null, null, null, null, null, null,
                    null, 0, null, false, null, null, null, null,
                    null, 0L,
                    130047))) {
                return;
            }
        }
    }

    /** Starts a source load. */
    public final void loadPlaylist(final Key key, final boolean force) {

        // Only the newest job is held in loadJob; the previous one is passed cancel(null) before it is
        // replaced.
        Job last = loadJob;
        if (last != null) {
            last.cancel(null);
        }
        // The job runs in viewModelScope, so clearing the model also cancels it. force goes to
        // PlaylistLoadJob unchanged: true from reload, false from openPlaylist and the
        // constructor.
        loadJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlaylistLoadJob(
                this,
                key,
                force,
                null));
    }

    /** Updates the visible shell tab. */
    public final void switchTab(final Screen screen) {
        // previous is read once, before the loop, so the markAllRead decision uses the screen seen
        // on entry even if the loop retries.
        MutableStateFlow flow = stateFlow;
        Screen previous = ((LocalState) flow.getValue()).screen;
        while (true) {
            LocalState value = (LocalState) flow.getValue();
            LocalState next = LocalState.copy(value,
                    screen, null, null, null, null, null, null,
                    null, 0, null, false, null, null, null, null,
                    null, 0L,
                    130046);
            // The extra changes apply only when the screen actually changes; reselecting the
            // current screen only passes the same screen again. Ordinal 0 bumps orderEpoch by one,
            // ordinal 1 passes Feed.FOR_YOU, and ordinal 3 passes System.currentTimeMillis() as
            // the last value. Other ordinals add nothing.
            if (screen != value.screen) {
                switch (screen.ordinal()) {
                    case 0:
                        next = LocalState.copy(next,
                                null, null, null, null, null, null, null, null,
                                value.orderEpoch + 1, null, false, null, null,
                                null, null, null, 0L,
                                130687);
                        break;
                    case 1:
                        next = LocalState.copy(next,
                                null, null, null, null, null, null, Feed.FOR_YOU, null,
                                0, null, false, null, null, null, null,
                                null, 0L,
                                130879);
                        break;
                    case 3:
                        next = LocalState.copy(next,
                                null, null, null, null, null, null, null, null,
                                0, null, false, null, null, null, null,
                                null, System.currentTimeMillis(),
                                65535);
                        break;
                    default:
                        break;
                }
            }
            if (flow.compareAndSet(value, next)) {
                break;
            }
        }
        // Leaving ACTIVITY for any other screen marks all notices read in the store. Entering
        // ACTIVITY or staying on it does not.
        if (previous == Screen.ACTIVITY && screen != Screen.ACTIVITY) {
            store.dispatch(StoreActions.markAllRead(), true);
        }
    }

    /**
     * Switches to ZAP with the given channel. The playlist lookup and the store snapshot are taken
     * once, before the loop, so retries reuse them.
     */
    public final void openChannel(final Channel current) {
        String channelId = current.id;
        final MutableStateFlow flow = stateFlow;
        AppState store = this.store.getState();
        final Channel resolved = firstChannelById(
                ((LocalState) flow.getValue()).playlistItems(),
                channelId);
        // Like the other update loops, this retries with a freshly read value until compareAndSet accepts the
        // pair, so a concurrent change is never overwritten.
        while (true) {
            LocalState value = (LocalState) flow.getValue();
            ChannelFilter filter = value.filter;

            int epoch = value.orderEpoch;
            LocalState next = LocalState.copy(value,
                    Screen.ZAP, null, null, null, null, null, null,
                    null, epoch + 1, null, false, null, null, null,
                    null, null, 0L,
                    129790);

            // There are three cases. If the channel is in the loaded playlist, the playlist's own
            // instance is used and the filter is checked against it. If the id is pinned, the
            // passed channel goes with the PINNED feed. Otherwise the passed channel is placed in
            // both channel positions of the copy.
            if (resolved != null) {
                next = keepFilterOrReset(next, filter, store, resolved);
            } else if (store.pinned.containsKey(channelId)) {
                next = LocalState.copy(next,
                        null, null, null, null, null, current, Feed.PINNED, null, 0, null, false, null, null, null, null,
                                    null, 0L, 130847);
            } else {
                next = LocalState.copy(next,
                        null, null, null, null, null, current, null, current,
                        0, null, false, null, null, null, null, null, 0L,
                        130911);
            }

            if (flow.compareAndSet(value, next)) {
                break;
            }
        }
    }

    /**
     * The notice is marked read first, whatever follows. A LIST_UPDATED notice only opens its
     * source, when it has one; other kinds need a non-empty channel id.
     */
    public final void handleEvent(Notification event) {
        String channelId = event.channelId;
        String eventId = event.id;
        store.dispatch(StoreActions.markRead(eventId), true);
        final Key key = event.getSourceKey();
        if (event.type == NotificationKind.LIST_UPDATED) {
            if (key != null) {
                openPlaylist(key, null);
            }
            return;
        }
        if (channelId.length() == 0) {
            return;
        }
        final MutableStateFlow flow = stateFlow;
        // A notice from a different source opens that source with the channel id as the pending
        // id, instead of resolving the channel now.
        if (key != null && !key.equals(((LocalState) flow.getValue()).source)) {
            openPlaylist(key, channelId);
            return;
        }
        AppState state = store.getState();

        // Lookup order is the loaded playlist, then pinned channels, then history. The first hit
        // is opened; when none matches, a channel-unavailable message is sent.
        Channel current = firstChannelById(((LocalState) flow.getValue()).playlistItems(), channelId);
        if (current == null) {
            TimedChannel pinned = (TimedChannel) state.pinned.get(channelId);
            if (pinned != null) {
                current = pinned.channel;
            } else {
                ChannelRecord saved = (ChannelRecord) state.history.get(channelId);
                if (saved != null) {
                    current = saved.channel;
                }
            }
        }

        if (current != null) {
            openChannel(current);
            return;
        }

        showMessage(app.getString(R.string.msg_channel_unavailable));
    }

    /**
     * Passes true with the current source's kind and an empty query, so each opening starts from
     * the shown source rather than the last sheet search.
     */
    public final void openSheet() {
        MutableStateFlow flow = stateFlow;
        while (true) {
            LocalState value = (LocalState) flow.getValue();
            LocalState next = LocalState.copy(value,
                    null, null, null, null, null, null, null,
                    null, 0, null, true, value.source.kind, "", null, null,
                    null, 0L,
                    123903);
            if (flow.compareAndSet(value, next)) {
                break;
            }
        }
    }

    /** Sets the sheet's tab (country or category list). */
    public final void setSheetKind(final SheetKind kind) {
        // Same retry as the other updates, in do-while form: the read repeats until compareAndSet
        // accepts the copy.
        MutableStateFlow flow = stateFlow;
        LocalState value;
        do {
            value = (LocalState) flow.getValue();
        } while (!flow.compareAndSet(value, LocalState.copy(value, null, null, null, null, null, null, null,
                null, 0, null, false, kind, null, null, null, null, 0L, 129023)));
    }

    /** Sets the sheet's search text. */
    public final void setSheetQuery(final String query) {
        // Because the sheet query is part of the related-search memo key, the next buildState
        // reruns that search while the sheet is open.
        MutableStateFlow flow = stateFlow;
        LocalState value;
        do {
            value = (LocalState) flow.getValue();
        } while (!flow.compareAndSet(value, LocalState.copy(value, null, null, null, null, null, null, null,
                null, 0, null, false, null, query, null, null, null, 0L, 126975)));
    }

    /**
     * Force-reloads the source currently in local state; loadPlaylist cancels any load still
     * running.
     */
    public final void reload() {
        loadPlaylist(((LocalState) stateFlow.getValue()).source, true);
    }

    public final void selectChannel(final Channel channel) {
        MutableStateFlow flow = stateFlow;
        LocalState value = (LocalState) flow.getValue();
        // Remote-first handling applies only when the form factor uses remote navigation and the
        // HOME screen is shown.
        boolean remoteFirst = value.formFactor.remoteNavigation &&
                value.screen == Screen.HOME;
        /*
         * With remote navigation on Home, a click on the current channel
         * begins playback; a click on another channel makes it current.
         */
        if (remoteFirst) {
            boolean playVisibleChannel =
                    Intrinsics.areEqual(value.current, channel);
            if (!playVisibleChannel) {
                while (true) {
                    value = (LocalState) flow.getValue();
                    LocalState next = LocalState.copy(value,
                            null, null, null, null, null, channel, null, null,
                            0, null, false, null, null, null, null,
                            null, 0L,
                            131039);
                    if (flow.compareAndSet(value, next)) break;
                }
                return;
            }

            // Starts playback directly through the player with the channel's URL, user agent and
            // referrer; local state is not changed here.
            castAvailable = false;
            var request = new MediaRequest(
                    channel.url,
                    channel.userAgent,
                    channel.referrer,
                    channel.id);
            PlaybackController.applyRequest(player, request);
            return;
        }

        // On other screens or without remote navigation, a click opens ZAP with the channel and
        // the For You feed.
        while (true) {
            value = (LocalState) flow.getValue();
            LocalState next = LocalState.copy(value,
                    Screen.ZAP, null, null, null, null, channel, Feed.FOR_YOU, null,
                    0, null, false, null, null, null, null,
                    null, 0L,
                    129822);

            if (flow.compareAndSet(value, next)) {
                break;
            }
        }
    }

    public final void openPlaylist(
            final Key key,
            final String pendingId) {

        MutableStateFlow flow = stateFlow;
        LocalState value = (LocalState) flow.getValue();
        // The store records the source in both branches, before local state changes.
        store.dispatch(StoreActions.selectSource(key), true);

        // Reopening the shown source, when it has not failed, keeps its playlist and filter and
        // only picks the screen: ZAP stays ZAP and every other screen becomes HOME. pendingId is
        // also stored. No load starts and no message is sent.
        if (key.equals(value.source) &&
                !(value.playlist instanceof PlaylistError)) {
            while (true) {
                LocalState current = (LocalState) flow.getValue();
                Screen openedTab = current.screen == Screen.ZAP
                        ? Screen.ZAP
                        : Screen.HOME;

                LocalState next = LocalState.copy(current,
                        openedTab, null, null, null, null, null, null,
                        null, 0, pendingId, false, null, null, null, null,
                        null, 0L,
                        129534);

                if (flow.compareAndSet(current, next)) {
                    break;
                }
            }
            return;
        }

        while (true) {
            LocalState current = (LocalState) flow.getValue();
            PlaylistLoading placeholder = new PlaylistLoading(key);
            Screen openedTab = current.screen == Screen.ZAP
                    ? Screen.ZAP
                    : Screen.HOME;

            // A different source, or a failed one, gets a fresh PlaylistLoading placeholder, no filter, the
            // For You feed and a bumped orderEpoch.
            LocalState next = LocalState.copy(current,
                    openedTab, null, key, placeholder,
                    AllFilter.INSTANCE,
                    null, Feed.FOR_YOU,
                    null, current.orderEpoch + 1, pendingId,
                    false, null, null, null, null, null, 0L,
                    129026);

            if (flow.compareAndSet(current, next)) {
                break;
            }
        }

        // Loading starts only after the PlaylistLoading placeholder is stored, so the UI shows LOADING
        // before any result arrives.
        showMessage(app.getString(R.string.msg_loading_path, key.getPath()));
        loadPlaylist(key, false);
    }

    public final void shareText(
            String title,
            String text,
            String chooserTitle) {

        // Builds a plain-text ACTION_SEND with subject and body, wraps it in a chooser and queues
        // it on shareChannel for collectors of shares. trySendBlocking waits when the buffer is
        // full.
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, title)
                .putExtra(Intent.EXTRA_TEXT, text);
        Intent chooser = Intent.createChooser(intent, chooserTitle);
        ChannelsKt.trySendBlocking(shareChannel, chooser);
    }

    public final void selectItem(final Channel channel) {
        MutableStateFlow flow = stateFlow;
        while (true) {
            // When the channel already equals the current one, the unchanged value is
            // compare-and-set back. That succeeds unless another update came in between, and
            // StateFlow emits nothing for an equal value.
            LocalState current = (LocalState) flow.getValue();

            LocalState next = current;
            if (!Intrinsics.areEqual(current.current, channel)) {
                next = LocalState.copy(current,
                        null, null, null, null, null, channel, null, null,
                        0, null, false, null, null, null, null,
                        null, 0L,
                        131039);
            }
            if (flow.compareAndSet(current, next)) {
                break;
            }
        }
    }

    /**
     * The explore query is part of the explore memo key, so the next buildState reruns the explore
     * search.
     */
    public final void setQuery(final String query) {
        MutableStateFlow flow = stateFlow;
        while (true) {
            LocalState value = (LocalState) flow.getValue();
            LocalState next = LocalState.copy(value,
                    null, null, null, null, null, null, null,
                    null, 0, null, false, null, null, null, query,
                    null, 0L,
                    114687);
            if (flow.compareAndSet(value, next)) {
                break;
            }
        }
    }

    /**
     * A different filter bumps orderEpoch by one; an equal filter leaves the state as it is.
     */
    public final void setQuality(final ChannelFilter quality) {
        MutableStateFlow flow = stateFlow;
        while (true) {
            LocalState current = (LocalState) flow.getValue();

            LocalState next = current;
            if (!Intrinsics.areEqual(current.filter, quality)) {
                next = LocalState.copy(current,
                        null, null, null, null, quality, null, null, null,
                        current.orderEpoch + 1, null, false, null, null,
                        null, null, null, 0L,
                        130799);
            }

            if (flow.compareAndSet(current, next)) {
                break;
            }
        }
    }

    /**
     * Only the feed argument is non-null here; orderEpoch is not bumped, unlike a filter change.
     */
    public final void setFeed(final Feed feed) {
        MutableStateFlow flow = stateFlow;
        while (true) {
            LocalState current = (LocalState) flow.getValue();
            LocalState next = LocalState.copy(current,
                    null, null, null, null, null, null, feed, null,
                    0, null, false, null, null, null, null,
                    null, 0L,
                    130879);
            if (flow.compareAndSet(current, next)) {
                break;
            }
        }
    }

    /**
     * With no channel passed, the current one is used; with neither, nothing is shared. The
     * channel name becomes the subject, and the body is the share text formatted with the name and
     * URL.
     */
    public final void shareChannel(Channel channel) {
        if (channel == null) {
            LocalState current =
                    (LocalState) stateFlow.getValue();
            if (current.current == null) return;
            channel = current.current;
        }
        String name = channel.name;
        String text = app.getString(
                R.string.share_channel_text,
                name,
                channel.url);
        shareText(
                name,
                text,
                app.getString(R.string.share_channel_title));
    }

    /**
     * Prefers the channel's own quality text. When that is null or empty, it uses the live video
     * height: height 1080 gives "1080p" in the quality message, and height 0 gives the auto
     * message.
     */
    public final void showQualityMessage() {
        LocalState current = (LocalState) stateFlow.getValue();
        String quality = current.current != null
                ? current.current.quality
                : null;
        if (quality == null) quality = "";
        int liveHeight =
                ((PlayerState) player.stateSource.getValue()).videoHeight;
        showMessage(quality.length() > 0
                ? app.getString(R.string.msg_quality, quality)
                : liveHeight > 0
                ? app.getString(
                R.string.msg_quality,
                liveHeight + "p")
                : app.getString(R.string.msg_quality_auto));
    }

    /**
     * Flips the favorite based on the store snapshot: an id already in favorites is dispatched as
     * false, any other id as true. Without a channel argument or a current channel it returns.
     */
    public final void toggleFavorite(Channel channel) {
        if (channel == null) {
            channel = ((LocalState) stateFlow.getValue()).current;
            if (channel == null) return;
        }
        String id = channel.id;
        AppState current = this.store.getState();
        final boolean nextValue =
                !current.favorites.contains(id);
        this.store.dispatch(StoreActions.setFavorite(id, nextValue), true);
    }

    public final void togglePin(Channel channel) {
        MutableStateFlow flow = stateFlow;
        if (channel == null) {
            channel = ((LocalState) flow.getValue()).current;
            if (channel == null) return;
        }

        AppState state = store.getState();
        // The pinned state is read before dispatching, so the message matches the action taken: a
        // channel that was pinned reports "unpinned". The store's clock goes with the action.
        final boolean pinned = state.pinned.containsKey(channel.id);
        store.dispatch(StoreActions.setPinned(store.clock, channel, !pinned), true);

        showMessage(app.getString(pinned
                ? R.string.msg_unpinned
                : R.string.msg_pinned));

        // Outside ZAP, orderEpoch is bumped after a pin change; on ZAP the unchanged value is
        // compare-and-set back.
        while (true) {
            LocalState current = (LocalState) flow.getValue();
            LocalState next = current;
            if (current.screen != Screen.ZAP) {
                next = LocalState.copy(current,
                        null, null, null, null, null, null, null, null,
                        current.orderEpoch + 1, null, false, null, null, null, null,
                                    null, 0L, 130815);
            }
            if (flow.compareAndSet(current, next)) {
                return;
            }
        }
    }

    public final void togglePlayPause() {
        PlaybackController player = this.player;
        var snapshot = (PlayerState) player.stateSource.getValue();
        // Cast availability comes from stateSource, while the status below is read from the
        // player's separate stateFlow.
        castAvailable = snapshot.isCastAvailable();

        PlaybackStatus playerState = ((PlayerState) player.stateFlow.getValue()).status;
        // Playing or Buffering pauses. Paused or Failed plays. Idle does nothing. Any other status
        // throws NoWhenBranchMatchedException.
        if (Intrinsics.areEqual(playerState, Playing.INSTANCE) ||
                Intrinsics.areEqual(playerState, Buffering.INSTANCE)) {
            player.pause();
        } else if (Intrinsics.areEqual(playerState, Paused.INSTANCE) ||
                playerState instanceof Failed) {
            player.play();
        } else if (!Intrinsics.areEqual(playerState, Idle.INSTANCE)) {
            throw new NoWhenBranchMatchedException();
        }
    }


    /**
     * Construction order matters. The store and catalog come from blocking join() calls on the
     * container's futures. The initial LocalState uses the store's persisted source with a
     * PlaylistLoading placeholder. Derived state is built once in sync. Only after that do
     * uiState, the first load and the background jobs start. A missing container or player throws
     * UninitializedPropertyAccessException.
     */
    public PlayerViewModel(ZapeoApplication app) {
        this.app = app;
        ChannelFormatter container = app.container;
        if (container == null) {
            Intrinsics.throwUninitializedPropertyAccessException("container");
            throw null;
        }
        this.container = container;
        // join() waits on the constructing thread until the future completes, and rethrows its
        // failure as CompletionException.
        AppStateStore appStore = (AppStateStore) ((CompletableFuture) this.container.nameCache).join();
        this.store = appStore;
        PlaybackController player = app.player;
        if (player == null) {
            Intrinsics.throwUninitializedPropertyAccessException("player");
            throw null;
        }
        this.player = player;

        this.dataSource = (SearchableCatalog) ((CompletableFuture) this.container.statusLabels).join();
        var source = this.store.getState().source;
        this.stateFlow = StateFlowKt.MutableStateFlow(new LocalState(
                Screen.HOME,
                SheetMode.PP,
                source,
                new PlaylistLoading(source),
                AllFilter.INSTANCE,
                null,
                Feed.FOR_YOU,
                null,
                0,
                null,
                false,
                SheetKind.COUNTRY,
                "",
                SheetKind.COUNTRY,
                "",
                MeTab.PINNED,
                0L
        ));
        this.startTimeFlow = StateFlowKt.MutableStateFlow(System.currentTimeMillis());
        // A new formatter built from the catalog and resources, separate from the container;
        // listBuilder is given the same instance.
        this.formatter = new ChannelFormatter(this.dataSource, app.getResources());
        this.listBuilder = new ChannelListState(this.dataSource, app.getResources(), this.formatter);
        this.derivedFlow = StateFlowKt.MutableStateFlow(this.listBuilder.build(
                ((LocalState) stateFlow.getValue()).toUiState(),
                appStore.getState(),
                ((Number) startTimeFlow.getValue()).longValue()));


        // receiveAsFlow hands each element to only one collector, so a message or share intent is
        // taken once and not replayed.
        this.messages = FlowKt.receiveAsFlow(messageChannel);
        this.shares = FlowKt.receiveAsFlow(shareChannel);

        StateFlow storeState = appStore.state;
        StateFlow playerState = player.stateSource;
        StateFlow checkerState = this.container.getLazyValue().state;
        FetchContinuation combine = new FetchContinuation(this, null);
        // combine emits once all five flows have a value and recomputes whenever any of them
        // changes, with FetchContinuation as the transform.
        Flow combined = FlowKt.combine(this.stateFlow, storeState, this.derivedFlow, playerState, checkerState, combine);
        var collectorScope = ViewModelKt.getViewModelScope(this);
        var policy = SharingStarted.Companion.getEagerly();
        // The initial playlist is a PlaylistLoading, so this first call always yields LOADING and never
        // throws NoWhenBranchMatchedException.
        PlayerUiState initialState = this.buildState(
                (LocalState) this.stateFlow.getValue(),
                this.store.getState(),
                (ListState) this.derivedFlow.getValue(),
                ((PlayerState) playerState.getValue()),
                false
        );
        this.uiState = FlowKt.stateIn(combined, collectorScope, policy, initialState);

        // The first load starts for the store's persisted source, matching the PlaylistLoading placed in
        // the initial state.
        loadPlaylist(((LocalState) stateFlow.getValue()).source, false);

        // Seven ViewModelJob coroutines and one FormFactorJob are launched in viewModelScope. The
        // first runs on Dispatchers.Default and the rest in the scope's own context; all end when
        // the scope is cancelled.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getDefault(), CoroutineStart.DEFAULT, new ViewModelJob(this, null, (byte) 0));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewModelJob(this, null, (byte) 1));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewModelJob(this, null, (byte) 2));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewModelJob(this, null, (byte) 3));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewModelJob(this, null, (byte) 4));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewModelJob(this, null, (byte) 5));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewModelJob(this, null, (byte) 6));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FormFactorJob(this, null, (byte) 0));

    }

    /**
     * Counts notices that are unread and strictly newer than seenAt; a null or empty list gives 0.
     * If the count wraps past Integer.MAX_VALUE it throws ArithmeticException. Example: unread at
     * 5, read at 10 and unread at 12 with seenAt 5 give 1.
     */
    private static int countEventsSince(List<Notification> events, long seenAt) {
        int result = 0;
        if (events != null && !events.isEmpty()) {
            for (Notification event : events) {
                if (!event.read && (event.time > seenAt && ++result < 0)) {
                    throw new ArithmeticException("Count overflow has happened.");
                }
            }
        }
        return result;
    }

    /**
     * Linear scan returning the position of the first row whose channel id equals channelId, or -1
     * when none does.
     */
    private static int indexOfCurrentChannel(List<ChannelRow> items, String channelId) {
        int index = 0;
        for (ChannelRow item : items) {
            if (Intrinsics.areEqual(item.channel.id, channelId)) return index;
            index++;
        }
        return -1;
    }

    /**
     * Returns the first channel with an equal id, or null when the iterable is null or nothing
     * matches.
     */
    private static Channel firstChannelById(Iterable<Channel> channels, String channelId) {
        if (channels == null) return null;
        for (Channel channel : channels) {
            if (Intrinsics.areEqual(channel.id, channelId)) return channel;
        }
        return null;
    }

    /**
     * Builds the copy used when an opened channel is in the loaded playlist: the checked filter,
     * the item as the current channel and the For You feed.
     */
    private LocalState keepFilterOrReset(
            LocalState value,
            ChannelFilter filter,
            AppState state,
            Channel item) {
        ChannelFilter next = filter;
        // A filter that the opened channel does not pass is replaced with AllFilter.
        if (!ChannelFilters.matches(next, item, state)) {
            next = AllFilter.INSTANCE;
        }
        return LocalState.copy(value,
                null, null, null, null, next, item, Feed.FOR_YOU, null, 0, null, false, null, null, null, null,
                    null, 0L, 130831);
    }

    /**
     * Queues the text on messageChannel for collectors of messages. When the buffer is full,
     * trySendBlocking waits on the calling thread until space frees up.
     */
    private void showMessage(String message) {
        ChannelsKt.trySendBlocking(messageChannel, message);
    }
}
