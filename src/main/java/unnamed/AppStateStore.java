/*
 * Holds the app's single AppState in a MutableStateFlow, loads it from a JSON file when the store
 * is built, and exposes it as a read-only StateFlow. Loading first tries a strict decode. If that
 * fails, a salvage pass keeps only the members that still decode. A file that cannot be read or
 * salvaged is moved aside to a ".bad" sibling. Callers change state through dispatch, which
 * applies a transformer atomically and, when the state instance changes, posts a Unit to conflated
 * channels. A StoreSaveLoop is launched with the store on the IO dispatcher, save writes the
 * current state under a lock, and static helpers cap the signal map and merge notifications by id.
 */
package unnamed;

import java.io.File;
import java.time.ZoneId;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.collections.MapsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.text.Charsets;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.json.JsonObject;
import kotlin.io.ConstantsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AppStateStore {

    public static final Set MILESTONE_DAYS = ArraysKt.toSet(new Integer[]{3, 5, 7, 10, 14, 21, 30, 50, 100, 200, 365});

    public final File file;

    public final CoroutineScope scope;

    public final Function0<Long> clock;

    public final ZoneId zone;

    public final short debounceMillis;

    public final short timeoutMillis;

    public final Json json;

    /**
     * Holds the live state; within this class only dispatch writes it, through a compare-and-set
     * loop.
     */
    public final MutableStateFlow stateFlow;

    /**
     * Conflated channel: any number of sends before a receive collapse into one pending Unit, so a
     * sender never waits.
     */
    public final kotlinx.coroutines.channels.Channel updateEvents;

    /**
     * Same conflated behaviour, but dispatch posts here only when it is called with signals set to
     * true.
     */
    public final kotlinx.coroutines.channels.Channel signalEvents;

    /**
     * Held by save, so concurrent save calls do not write the file at the same time.
     */
    public final Object fileLock;

    public final StateFlow state;

    public AppStateStore(File file, CoroutineScope scope) {
        Function0<Long> clock = CurrentTimeMillisFunction.CURRENT_TIME_MILLIS;
        ZoneId zone = ZoneId.systemDefault();
        this.file = file;
        this.scope = scope;
        this.clock = clock;
        this.zone = zone;
        this.debounceMillis = 800;
        this.timeoutMillis = 5000;
        // json and clock are assigned before the file is loaded, because parseLegacy and the
        // signal cutoff below read them.
        this.json = JsonKt.Json(Json.Default, new JsonConfigurer((byte) 16));

        AppState loaded = null;
        if (file.isFile()) {
            boolean migrated = false;
            try {
                String text = FilesKt.readText(file, Charsets.UTF_8);
                try {
                    loaded = (AppState) this.json.decodeFromString(AppState.Companion.serializer(), text);
                } catch (Exception e) {
                    // Older or partly broken layout: keep what still parses.
                    loaded = parseLegacy(text);
                    // Set only after parseLegacy returns. If parseLegacy throws, control goes to
                    // the outer catch and the file is renamed instead.
                    migrated = true;
                }
            } catch (Exception e) {
                // Unreadable file: move it aside.
                try {
                    File bad = backupFile();
                    // Removes any earlier backup before the rename.
                    bad.delete();
                    file.renameTo(bad);
                } catch (Exception ignored) {
                }
            }
            if (migrated) {
                try {
                    // After a salvaged load the original file is copied over the .bad path, so the
                    // raw data still exists once save rewrites the file.
                    FilesKt.copyTo(this.file, backupFile(), true, ConstantsKt.DEFAULT_BUFFER_SIZE);
                } catch (Exception ignored) {
                }
            }
        }

        AppState initial;
        // No file, or loading failed: start from six default list entries, each flagged false,
        // with Key(COUNTRY, "es") as the source and every other collection empty.
        if (loaded == null) {
            SheetKind country = SheetKind.COUNTRY;
            Key defaultSource = new Key(country, "es");
            SheetKind category = SheetKind.CATEGORY;
            Iterable defaults = CollectionsKt.listOf(new Key[]{new Key(country, "es"), new Key(category, "sports"),
                    new Key(country, "mx"), new Key(category, "news"), new Key(country, "ar"), new Key(category, "music")});
            int capacity = CollectionsKt.collectionSizeOrDefault(defaults, 10);
            ArrayList lists = new ArrayList(capacity);
            for (Key key : (Iterable<Key>) defaults) {
                lists.add(new ListEntry(key, false));
            }
            Settings settings = new Settings();
            Map emptyMap = MapsKt.emptyMap();
            EmptyList emptyList = EmptyList.INSTANCE;
            EmptySet emptySet = EmptySet.INSTANCE;
            initial = new AppState(lists, defaultSource, emptyMap, emptySet, emptyMap, emptyList, emptyMap, emptyMap,
                    emptyMap, settings);
        } else {
            long now = ((Number) this.clock.invoke()).longValue();
            // The window is 30 days (2,592,000,000 ms). For example, now = 3,000,000,000 gives a
            // cutoff of 408,000,000, so older signal entries are dropped before the size cap runs.
            long cutoff = now - 2592000000L;
            Map signal = loaded.signal;
            AbstractMap recent = new LinkedHashMap();
            for (Map.Entry entry : (Set<Map.Entry>) signal.entrySet()) {
                if (((Signal) entry.getValue()).timestamp >= cutoff) {
                    recent.put(entry.getKey(), entry.getValue());
                }
            }
            // The pruned signal map is the only non-null argument, so every other part of the
            // loaded state is kept.
            initial = AppState.copy(loaded, null, null, null, null, null, null, pruneOldEntries(recent, now), null, null,
                    null, 959);
        }

        this.stateFlow = StateFlowKt.MutableStateFlow(initial);
        this.updateEvents = ChannelKt.Channel(kotlinx.coroutines.channels.Channel.CONFLATED, BufferOverflow.SUSPEND, null);
        this.signalEvents = ChannelKt.Channel(kotlinx.coroutines.channels.Channel.CONFLATED, BufferOverflow.SUSPEND, null);
        this.fileLock = new Object();
        this.state = FlowKt.asStateFlow(this.stateFlow);
        // Launched last, after every field the loop could read has been assigned.
        BuildersKt.launch(this.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new StoreSaveLoop(this));
    }

    public final AppState getState() {
        return (AppState) stateFlow.getValue();
    }

    /**
     * Applies the transformer with compare-and-set and retries when another thread wins, so the
     * transformer can run more than once per call. The change test compares by reference against
     * the value read before the loop. A transformer that returns its input instance unchanged
     * sends nothing. Otherwise a Unit goes to signalEvents when signals is true, then to
     * updateEvents. On these conflated channels trySendBlocking returns without waiting.
     */
    public final void dispatch(Function1 transformer, boolean signals) {
        MutableStateFlow flow = this.stateFlow;
        AppState previous = (AppState) flow.getValue();
        Object current;
        do {
            current = flow.getValue();
        } while (!flow.compareAndSet(current, transformer.invoke(current)));
        if (flow.getValue() != previous) {
            Unit unit = Unit.INSTANCE;
            if (signals) {
                ChannelsKt.trySendBlocking(signalEvents, unit);
            }
            ChannelsKt.trySendBlocking(updateEvents, unit);
        }
    }

    public final void updateLists(List lists) {
        // An empty list is ignored, so no update event fires for it.
        if (lists.isEmpty()) {
            return;
        }
        // The transformer is a TaggedContinuation built from the store and the lists. Because
        // signals is false, at most updateEvents is posted.
        dispatch(new TaggedContinuation(this, lists, (byte) 13), false);
    }

    /**
     * Encodes whatever state is current once the lock is taken, so a dispatch that lands after
     * this point is written by the next call. Any encode or write exception is swallowed, and the
     * caller gets no sign that the write failed.
     */
    public final void save() {
        synchronized (fileLock) {
            try {
                File target = file;
                byte[] bytes = json.encodeToString(AppState.Companion.serializer(), (AppState) stateFlow.getValue())
                        .getBytes(Charsets.UTF_8);
                FilesKt.writeBytes(target, bytes);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Returns the same map when it has 2000 entries or fewer. Otherwise it drops entries older
     * than 30 days. If more than 2000 still remain, it sorts them with SortComparator and keeps
     * the last 1800. For example, 2600 entries with 2300 recent leaves 2300, which is over 2000,
     * so the sorted tail of 1800 is returned and 200 more can arrive before the next trim.
     */
    public static Map pruneOldEntries(Map signals, long now) {
        if (signals.size() <= 2000) {
            return signals;
        }
        long cutoff = now - 2592000000L;
        LinkedHashMap recent = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) signals.entrySet()) {
            if (((Signal) entry.getValue()).timestamp >= cutoff) {
                recent.put(entry.getKey(), entry.getValue());
            }
        }
        if (recent.size() <= 2000) {
            return recent;
        }
        Iterable kept = CollectionsKt.takeLast(
                CollectionsKt.sortedWith((Iterable) recent.entrySet(), new SortComparator((byte) 15)), 1800);
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(kept, 10));
        // Capacity is at least 16, and the LinkedHashMap keeps the sorted order of the kept
        // entries.
        int size = capacity < 16 ? 16 : capacity;
        Map trimmed = new LinkedHashMap(size);
        for (Map.Entry entry : (Iterable<Map.Entry>) kept) {
            trimmed.put(entry.getKey(), entry.getValue());
        }
        return trimmed;
    }

    /**
     * Adds each incoming notification whose id is not in current and has not appeared earlier in
     * incoming. If nothing is new, it returns current itself. Otherwise it sorts the new items
     * plus current with SortComparator and keeps the last 100. For example, 95 current items and
     * 10 new ones make 105, so the first 5 in sort order are dropped.
     */
    public static List mergeUnique(List current, List incoming) {
        HashSet seen = new HashSet();
        Iterator iterator = current.iterator();
        while (iterator.hasNext()) {
            seen.add(((Notification) iterator.next()).id);
        }
        ArrayList added = new ArrayList();
        Iterator incomingIterator = incoming.iterator();
        while (incomingIterator.hasNext()) {
            Object item = incomingIterator.next();
            if (seen.add(((Notification) item).id)) {
                added.add(item);
            }
        }
        if (added.isEmpty()) {
            return current;
        }
        return CollectionsKt.takeLast(CollectionsKt.sortedWith(CollectionsKt.plus(added, (Iterable) current), new SortComparator((byte) 16)),
                100);
    }

    public final File backupFile() {
        File file = this.file;
        File parent = file.getAbsoluteFile().getParentFile();
        // Sibling file with ".bad" appended, for example state.json becomes state.json.bad. Using
        // the absolute path gives a parent directory even when the file was given as a bare name.
        return new File(parent, file.getName() + ".bad");
    }

    /**
     * Rebuilds a stored document whose strict decode failed. A root that is not a JSON object
     * throws IllegalArgumentException, which the constructor treats as an unreadable file. Each
     * list and map member is replaced by a copy holding only the elements that decode on their
     * own. source and settings are removed if they fail to decode. Other members pass through
     * unchanged, and the final decode can still throw.
     */
    public final AppState parseLegacy(String raw) {
        Json json = this.json;
        JsonElement element = (JsonElement) json.decodeFromString(JsonElement.Companion.serializer(), raw);
        JsonObject object;
        if (element instanceof JsonObject) {
            object = (JsonObject) element;
        } else {
            object = null;
        }
        if (object == null) {
            throw new IllegalArgumentException(
                    "Element " + Reflection.getOrCreateKotlinClass(element.getClass()) + " is not a JsonObject");
        }
        // Starts from every member, so fields not checked below are carried into the final decode
        // as they were.
        HashMap members = new HashMap(object);
        copyValidLists(object, members, this, "lists", ListEntry.Companion.serializer());
        copyValidLists(object, members, this, "notices", Notification.Companion.serializer());
        copyValidMap(object, members, this, "pinned", TimedChannel.Companion.serializer());
        copyValidMap(object, members, this, "history", ChannelRecord.Companion.serializer());
        copyValidMap(object, members, this, "signal", Signal.Companion.serializer());

        KSerializer sourceSerializer = Key.Companion.serializer();
        JsonElement source = (JsonElement) object.get("source");
        if (source != null) {
            try {
                json.decodeFromJsonElement(sourceSerializer, source);
            } catch (Exception e) {
                members.remove("source");
            }
        }

        KSerializer settingsSerializer = Settings.Companion.serializer();
        JsonElement settings = (JsonElement) object.get("settings");
        if (settings != null) {
            try {
                json.decodeFromJsonElement(settingsSerializer, settings);
            } catch (Exception e) {
                members.remove("settings");
            }
        }

        return (AppState) json.decodeFromJsonElement(AppState.Companion.serializer(), new JsonObject(members));
    }

    /**
     * Replaces out[key] with an array of only those elements of object[key] that decode with the
     * serializer, in their original order. An absent member, or one that is not an array, leaves
     * out untouched. Elements are checked one at a time, so a bad entry removes only itself.
     */
    public static final void copyValidLists(JsonObject object, HashMap out, AppStateStore store, String key,
            KSerializer serializer) {
        Object value = object.get(key);
        JsonArray array;
        if (value instanceof JsonArray) {
            array = (JsonArray) value;
        } else {
            array = null;
        }
        if (array == null) {
            return;
        }
        ArrayList valid = new ArrayList();
        for (Object item : array) {
            JsonElement element = (JsonElement) item;
            try {
                // The decoded value is discarded; the call only tests whether the element parses.
                store.json.decodeFromJsonElement(serializer, element);
            } catch (Exception e) {
                continue;
            }
            valid.add(item);
        }
        out.put(key, new JsonArray(valid));
    }

    /**
     * Same filtering for an object member: keeps the entries whose values decode, in their
     * original order, and leaves out untouched if the member is absent or not an object.
     */
    public static final void copyValidMap(JsonObject object, HashMap out, AppStateStore store, String key,
            KSerializer serializer) {
        Object value = object.get(key);
        JsonObject nested;
        if (value instanceof JsonObject) {
            nested = (JsonObject) value;
        } else {
            nested = null;
        }
        if (nested == null) {
            return;
        }
        AbstractMap valid = new LinkedHashMap();
        for (Map.Entry entry : nested.entrySet()) {
            JsonElement element = (JsonElement) entry.getValue();
            try {
                store.json.decodeFromJsonElement(serializer, element);
            } catch (Exception e) {
                continue;
            }
            valid.put(entry.getKey(), entry.getValue());
        }
        out.put(key, new JsonObject(valid));
    }
}
