/*
 * Runs one of several behaviours, chosen by the kind byte, as a single Function1, with the four
 * Object fields holding that behaviour's captured values, each cast back to the types its branch
 * expects. Kind 0 fills a list scope with activity sections, 1 and 6 step animations, 3 advances a
 * frame timer, 4 sums measured extents, 2 and 5 set up bindings, and every other kind turns an
 * AppState snapshot into a new one. The fields are final and set once by a constructor, so an
 * instance always takes the same branch and input is the only value that changes per call.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import unnamed.DisposableScope.Result;
import kotlin.collections.CollectionsKt;

public final class DispatchTask2 implements Function1 {
    /**
     * Selects the invoke branch: values 0 to 6 have their own case, and any other value, including
     * negative ones, falls to the state-building default.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Builds a kind 4 instance; pending goes into second and counter into third, matching how case
     * 4 reads them back, so swapping these assignments would make the casts there throw
     * ClassCastException.
     */
    public DispatchTask2(ArrayList sizes, Ref.IntRef counter, List pending, int index, Measurer measurer) {
        this.kind = 4;
        this.first = sizes;
        this.third = counter;
        this.second = pending;
        this.fourth = measurer;
    }

    /**
     * Used for every other kind; the caller must pass objects whose runtime types match the casts
     * in the chosen case, or invoke throws ClassCastException on its first call.
     */
    public DispatchTask2(Object first, Object second, Object third, Object fourth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.kind) {
            case 0: {
                List all = (List) this.first;
                List recent = (List) this.second;
                List earlier = (List) this.third;
                PlayerViewModel viewModel = (PlayerViewModel) this.fourth;
                ListScope scope = (ListScope) input;
                // The placeholder depends only on the full list, so it is added whether or not the
                // recent and earlier sections render; an empty all with a non-empty recent list
                // would show both.
                if (all.isEmpty()) {
                    SheetActionContent emptyContent = new SheetActionContent(viewModel, (byte) 1);
                    scope.item("empty", "empty", new ComposableLambdaCache(-392845350, true, emptyContent));
                }
                // Each section adds one header item and then size items; the key lambda, type
                // lambda and content are all built over the same recent list with the same count,
                // so their positions line up.
                if (!recent.isEmpty()) {
                    scope.item("section:new", "section", ActivitySections.NEW_HEADER);
                    KeyFactory keys = new KeyFactory((byte) 3);
                    KeyFactory types = new KeyFactory((byte) 4);
                    int size = recent.size();
                    IndexKeyLambda keyLambda = new IndexKeyLambda(keys, recent, (byte) 0);
                    IndexKeyLambda typeLambda = new IndexKeyLambda(types, recent, (byte) 1);
                    ItemContent content = new ItemContent(recent, viewModel, (byte) 0);
                    scope.items(size, keyLambda, typeLambda, new ComposableLambdaCache(802480018, true, content));
                }
                // Same layout as the recent section, but over the earlier list with the next key
                // factory and lambda variants.
                if (!earlier.isEmpty()) {
                    scope.item("section:earlier", "section", ActivitySections.EARLIER_HEADER);
                    KeyFactory keys = new KeyFactory((byte) 5);
                    KeyFactory types = new KeyFactory((byte) 6);
                    int size = earlier.size();
                    IndexKeyLambda keyLambda = new IndexKeyLambda(keys, earlier, (byte) 2);
                    IndexKeyLambda typeLambda = new IndexKeyLambda(types, earlier, (byte) 3);
                    ItemContent content = new ItemContent(earlier, viewModel, (byte) 1);
                    scope.items(size, keyLambda, typeLambda, new ComposableLambdaCache(802480018, true, content));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                AnimatedValue animated = (AnimatedValue) this.first;
                TrackedState tracked = (TrackedState) this.second;
                Function1 listener = (Function1) this.third;
                Ref.BooleanRef changed = (Ref.BooleanRef) this.fourth;
                AnimationScope scope = (AnimationScope) input;
                AnimationUtils.bind(scope, animated.internalState);
                ReadableState state = scope.state;
                // When the value is inside its bounds the clamp leaves it unchanged; with bounds 0
                // to 100 and a value of 120 it gives 100, which differs and takes the stop branch.
                Object clamped = animated.clamp(state.getValue());
                if (!Intrinsics.areEqual(clamped, state.getValue())) {
                    // the value left its bounds: store the clamped value and stop the animation
                    animated.internalState.current.setValue(clamped);
                    tracked.current.setValue(clamped);
                    // The listener runs in both branches when non-null; here it runs after both
                    // states hold the clamped value and before commit, so it sees the corrected
                    // value.
                    if (listener != null) {
                        listener.invoke(animated);
                    }
                    scope.commit();
                    // changed is shared with the caller and is set to true only here, so after the
                    // animation the caller can see whether a clamp stop happened.
                    changed.element = true;
                } else if (listener != null) {
                    listener.invoke(animated);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Subscription subscription = (Subscription) this.first;
                Registry registry = (Registry) this.second;
                TextFieldValueData provider = (TextFieldValueData) this.third;
                HostContext context = (HostContext) this.fourth;
                // Only an active subscription is bound, but the same Result is returned either
                // way, so the return value does not show whether binding happened.
                if (subscription.isActive()) {
                    Source source = subscription.source;
                    Function1 config = subscription.config;
                    Function1 extras = subscription.extras;
                    // holder is empty when the factory captures it and is filled only after the
                    // binding exists, which lets the factory reach the binding that wraps it once
                    // bind has returned.
                    Ref.ObjectRef holder = new Ref.ObjectRef();
                    Factory factory = new Factory(source, config, holder, (byte) 16);
                    Binder binder = registry.binder;
                    binder.bind(provider, context, factory, extras);
                    Binding binding = new Binding(registry, binder);
                    // The new binding goes to the registry, then to the factory's holder, then to
                    // the subscription.
                    registry.holder.set(binding);
                    holder.element = binding;
                    subscription.binding = binding;
                }
                return new Result((byte) 1);
            }
            case 3: {
                ReadableState source = (MutableValueState) this.first;
                Timer timer = (Timer) this.second;
                Ref.FloatRef scale = (Ref.FloatRef) this.third;
                CoroutineScope scope = (CoroutineScope) this.fourth;
                long frameTime = (Long) input;
                ReadableState override = (ReadableState) source.getValue();
                // A non-null override replaces the frame time when elapsed time is computed, but
                // lastTime is still reset from the real frameTime below.
                long time = override != null ? ((Number) override.getValue()).longValue() : frameTime;
                long lastTime = timer.lastTime;
                Entries entries = timer.entries;
                // restart all entries on the first frame or when the frame scale changed
                if (lastTime == Long.MIN_VALUE || scale.element != AnimationUtils.frameScale(scope.getCoroutineContext())) {
                    timer.lastTime = frameTime;
                    Object[] items = entries.items;
                    int size = entries.size;
                    for (int index = 0; index < size; index++) {
                        ((Item) items[index]).dirty = true;
                    }
                    // Stored after the loop so that the next frame compares against the new scale
                    // and does not restart everything again.
                    scale.element = AnimationUtils.frameScale(scope.getCoroutineContext());
                }
                float currentScale = scale.element;
                if (currentScale == 0.0F) {
                    // animations are disabled: jump straight to the initial values
                    Object[] items = entries.items;
                    int size = entries.size;
                    for (int index = 0; index < size; index++) {
                        Item item = (Item) items[index];
                        Object initial = item.source.initialValue;
                        item.state.setValue(initial);
                        item.dirty = true;
                    }
                } else {
                    // Elapsed time is divided by the scale, so a time of 1500 with lastTime 500
                    // and scale 2.0 gives 500; the long cast drops any fraction.
                    long elapsed = (long) ((time - timer.lastTime) / currentScale);
                    Object[] items = entries.items;
                    int size = entries.size;
                    boolean allDone = true;
                    for (int index = 0; index < size; index++) {
                        Item item = (Item) items[index];
                        boolean done = item.done;
                        if (!done) {
                            item.holder.flag.setValue(Boolean.FALSE);
                            // A dirty item begins playing at the current elapsed value, so its
                            // first playTime is 0.
                            if (item.dirty) {
                                item.dirty = false;
                                item.startTime = elapsed;
                            }
                            long playTime = elapsed - item.startTime;
                            Object value = item.source.valueAt(playTime);
                            item.state.setValue(value);
                            // done is kept on the item, so finished items skip the update on later
                            // frames and keep their last value.
                            done = item.source.isFinishedAt(playTime);
                            item.done = done;
                        }
                        if (!done) {
                            allDone = false;
                        }
                    }
                    // running stays true while at least one item is unfinished; with no entries
                    // allDone remains true and running becomes false.
                    timer.running.setValue(!allDone);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                List sizes = (List) this.first;
                Ref.IntRef counter = (Ref.IntRef) this.third;
                List pending = (List) this.second;
                Measurer measurer = (Measurer) this.fourth;
                Measurement measurement = (Measurement) input;
                PackedSizes placeables = measurement.placeables;
                // Null placeables count as zero items, so total stays 0 and 0 is still added to
                // sizes.
                int count = placeables != null ? placeables.count() : 0;
                int total = 0;
                for (int index = 0; index < count; index++) {
                    Orientation orientation = measurer.orientation;
                    PackedSizes current = measurement.placeables;
                    long packed = 0L;
                    long extent;
                    // a packed size keeps the width in the high and the height in the low 32 bits
                    if (orientation == Orientation.Vertical) {
                        if (current != null) {
                            packed = current.get(index);
                        }
                        // For packed (30L << 32) | 50 this gives 50, while the horizontal branch
                        // gives 30 through a signed shift.
                        extent = 0xffffffffL & packed;
                    } else {
                        if (current != null) {
                            packed = current.get(index);
                        }
                        extent = packed >> 32;
                    }
                    total += (int) extent;
                }
                // A null sizes list skips recording but still lets the counter advance below.
                if (sizes != null) {
                    sizes.add(Integer.valueOf(total));
                }
                // The counter goes up by one per call until it equals pending.size(), then stays
                // there.
                if (counter.element != pending.size()) {
                    counter.element++;
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Slot slot = (Slot) this.first;
                SlotSource source = (SlotSource) this.second;
                SlotProvider provider = (SlotProvider) this.third;
                SlotConfig config = (SlotConfig) this.fourth;
                // Replaces any earlier binding on the slot, then returns a kind 6 SlotStep for the
                // same slot as the next step.
                slot.binding = new SlotBinding(source, provider, config);
                return new SlotStep(slot, (byte) 6);
            }
            case 6: {
                Ref.FloatRef consumed = (Ref.FloatRef) this.first;
                DecayFloat decay = (DecayFloat) this.second;
                Bounds bounds = (Bounds) this.third;
                Function1 stopper = (Function1) this.fourth;
                AnimationScope scope = (AnimationScope) input;
                // delta is the part of the animated value not yet applied, so a value of 120 after
                // 100 consumed gives 20.
                float delta = ((Number) scope.state.getValue()).floatValue() - consumed.element;
                if (!ScrollDeltas.isNearZero(delta)) {
                    // stop when the delta could not be consumed completely
                    if (!ScrollDeltas.isNearZero(delta - decay.consume(bounds, delta))) {
                        scope.commit();
                        return Unit.INSTANCE;
                    }
                    // Only a fully consumed delta is added, so consumed stays equal to the amount
                    // actually applied.
                    consumed.element += delta;
                }
                // stopper judges the running total, and it is consulted even when delta was near
                // zero.
                if ((Boolean) stopper.invoke(consumed.element)) {
                    scope.commit();
                }
                return Unit.INSTANCE;
            }
            default: {
                AppStateStore store = (AppStateStore) this.first;
                ArrayList channels = (ArrayList) this.second;
                Key key = (Key) this.third;
                Pair update = (Pair) this.fourth;
                List updatedChannels = (List) update.getFirst();
                AppState snapshot = (AppState) input;
                List tabs = snapshot.lists;
                Map timestamps = snapshot.timestamps;
                // now comes from one call to the store's clock and serves both the age check and
                // the new timestamps.
                long now = ((Number) store.clock.invoke()).longValue();
                int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(channels, 10));
                // Indexes the channels by id, where a later channel with the same id overwrites an
                // earlier one; the map's capacity is at least 16.
                LinkedHashMap byId = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                int size = channels.size();
                for (int index = 0; index < size; index++) {
                    Object channel = channels.get(index);
                    byId.put(((Channel) channel).id, channel);
                }
                // Timestamps are keyed first by key.id() and then by channel id, and a missing
                // inner map is treated as empty.
                Map stored = (Map) timestamps.get(key.id());
                Map previous = stored == null ? MapsKt.emptyMap() : stored;
                Map kept = new LinkedHashMap<>();
                for (Map.Entry entry : (Set<Map.Entry>) previous.entrySet()) {
                    String id = (String) entry.getKey();
                    long seenAt = ((Number) entry.getValue()).longValue();
                    // keep known channels seen within the last seven days
                    if (byId.containsKey(id) && now - seenAt < 604800000L) {
                        kept.put(entry.getKey(), entry.getValue());
                    }
                }
                // Updated ids pass through a set, so duplicates collapse, and each one is stamped
                // with now.
                LinkedHashSet updatedIds = new LinkedHashSet<>();
                Iterator iterator = updatedChannels.iterator();
                while (iterator.hasNext()) {
                    updatedIds.add(((Channel) iterator.next()).id);
                }
                int updatedCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(updatedIds, 10));
                Map fresh = new LinkedHashMap<>(updatedCapacity >= 16 ? updatedCapacity : 16);
                Iterator idIterator = updatedIds.iterator();
                while (idIterator.hasNext()) {
                    Object id = idIterator.next();
                    fresh.put(id, now);
                }
                // fresh wins on a clash, so kept {a: t1, b: t2} and fresh {b: now} give {a: t1, b:
                // now}.
                Map merged = MapsKt.plus(kept, fresh);
                Map newTimestamps;
                // An empty result removes the key's entry altogether instead of storing an empty
                // map.
                if (merged.isEmpty()) {
                    String keyValue = key.id();
                    LinkedHashMap copy = new LinkedHashMap<>(timestamps);
                    copy.remove(keyValue);
                    newTimestamps = MapsKt.toMap(copy);
                } else {
                    String keyValue = key.id();
                    // An empty outer map gives an immutable single-entry map; otherwise a copy is
                    // changed, and the snapshot's own map is left untouched.
                    if (timestamps.isEmpty()) {
                        newTimestamps = Collections.singletonMap(keyValue, merged);
                    } else {
                        AbstractMap copy = new LinkedHashMap<>(timestamps);
                        copy.put(keyValue, merged);
                        newTimestamps = copy;
                    }
                }
                // Flags every tab whose key equals this key, but only when channels were updated
                // and the key is not the snapshot's source; other tabs pass through unchanged.
                if (!updatedChannels.isEmpty() && !key.equals(snapshot.source)) {
                    ArrayList flaggedTabs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tabs, 10));
                    for (ListEntry tab : (List<ListEntry>) tabs) {
                        if (Intrinsics.areEqual(tab.key, key)) {
                            tab = ListEntry.copyWithFlag(tab, true);
                        }
                        flaggedTabs.add(tab);
                    }
                    tabs = flaggedTabs;
                }
                Map counts = snapshot.counts;
                String keyValue = key.id();
                // Records the number of all channels for this key, not just the updated ones.
                Integer count = channels.size();
                Map newCounts;
                if (counts.isEmpty()) {
                    newCounts = Collections.singletonMap(keyValue, count);
                } else {
                    AbstractMap copy = new LinkedHashMap<>(counts);
                    copy.put(keyValue, count);
                    newCounts = copy;
                }
                // The notices are merged with the second element of update through mergeUnique.
                List entries = AppStateStore.mergeUnique(snapshot.notices, (List) update.getSecond());
                // replace stored channels by their updated versions
                Map timedChannels = snapshot.pinned;
                Map newTimedChannels = new LinkedHashMap<>(MapsKt.mapCapacity(timedChannels.size()));
                Iterator entryIterator = ((Iterable) timedChannels.entrySet()).iterator();
                while (entryIterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) entryIterator.next();
                    Object entryKey = entry.getKey();
                    String id = (String) entry.getKey();
                    TimedChannel value = (TimedChannel) entry.getValue();
                    Channel replacement = null;
                    // A pinned entry is rebuilt only when its id is among the channels and that
                    // channel differs; its time is kept, and entries with unknown ids stay as they
                    // were.
                    Channel channel = (Channel) byId.get(id);
                    if (channel != null) {
                        if (!channel.equals(value.channel)) {
                            replacement = channel;
                        }
                        if (replacement != null) {
                            long time = value.time;
                            value = new TimedChannel(replacement, time);
                        }
                    }
                    newTimedChannels.put(entryKey, value);
                }
                Map channelRecords = snapshot.history;
                Map newRecords = new LinkedHashMap<>(MapsKt.mapCapacity(channelRecords.size()));
                for (Map.Entry entry : (Set<Map.Entry>) channelRecords.entrySet()) {
                    Object entryKey = entry.getKey();
                    String id = (String) entry.getKey();
                    ChannelRecord record = (ChannelRecord) entry.getValue();
                    // History records follow the same rule and keep their time, position and
                    // values.
                    Channel replacement = (Channel) byId.get(id);
                    if (replacement != null) {
                        if (replacement.equals(record.channel)) {
                            replacement = null;
                        }
                        if (replacement != null) {
                            long time = record.time;
                            int position = record.position;
                            List values = record.values;
                            record = new ChannelRecord(replacement, time, position, values);
                        }
                    }
                    newRecords.put(entryKey, record);
                }
                // Returns a copy of the snapshot that carries the rebuilt tabs, pinned channels,
                // history, notices, timestamps and counts.
                return AppState.copy(snapshot, tabs, null, newTimedChannels, null, newRecords, entries, null, newTimestamps, newCounts, null, 586);
            }
        }
    }
}
