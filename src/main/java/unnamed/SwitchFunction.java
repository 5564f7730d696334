/*
 * Packs many small callbacks into one Function1: the byte kind picks which branch invoke runs, the
 * two captured objects supply that branch's context, and the single argument is whatever the
 * caller passes at call time. The branches cover UI plumbing: dispatching stored events when a job
 * ends, placing and drawing layout content, wiring popups, touch and surface setup, splitting grid
 * lines into measured spans, and resolving typefaces from a font family through a shared,
 * lock-guarded cache. The instance itself never changes after construction; any shared state lives
 * in the captured objects, such as the font cache, scheduler task lists and mutable states. Most
 * branches return Unit, while some return a disposal object, a list, a flow, a typeface result or
 * null.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Build;
import android.view.MotionEvent;
import android.view.SurfaceView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import kotlin.Function;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * One callable whose behaviour is fixed at construction by kind. invoke casts first, second and
 * its argument to the types the chosen branch expects, so pairing a tag with objects of other
 * types fails with ClassCastException at the first cast in that branch. Any kind not matched by
 * the chain, including negative bytes and values above 28, runs the final sink branch.
 */
public final class SwitchFunction implements Function1 {
    /**
     * Branch selector read by invoke: values 0 through 28 each have their own branch, and every
     * other byte value falls through to the sink-and-listener branch at the end of the chain.
     */
    public final byte kind;
    /**
     * First captured object; its expected type depends on kind, for example a Dispatcher for kinds
     * 0 and 11, a FontResolver for kind 12, or a Sink for the final branch.
     */
    public final Object first;
    /**
     * Second captured object, paired with first per branch; it can be a plain value, as in kind 17
     * where it is sent unchanged, or null in the final branch, whose Consumer is checked before
     * use.
     */
    public final Object second;

    /**
     * Arguments arrive as first, second, kind while kind is assigned first; the order has no
     * effect because all three fields are final and set before the constructor returns.
     */
    public SwitchFunction(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Runs the branch chosen by kind as an if/else chain tested in ascending order, so higher tags
     * pass more comparisons first. The argument's meaning changes per branch: a Throwable for the
     * completion-style kinds, a draw or placement scope, an index, a motion event, a map or a
     * plain value.
     */
    @Override
    public final Object invoke(Object input) {
        // Read once into a local; because the field is final, every test in the chain sees the
        // same value.
        byte kind = this.kind;
        // Kind 0: the Throwable argument, which may be null, is cast but never consulted, so the
        // stored Dragged is dispatched regardless of how the caller finished.
        if (kind == 0) {
            Dispatcher dispatcher = ((Dispatcher) (first));
            Dragged dragged = ((Dragged) (second));
            Throwable cause = ((Throwable) (input));
            dispatcher.dispatch(dragged);
            return Unit.INSTANCE;
        } else {
            // Kind 1: the coroutine scope argument is cast but not used; each call builds a new
            // MergedFlow from the stored flow and a fresh TransformerWrapper with tag 0, so
            // repeated calls never share a flow instance.
            if (kind == 1) {
                Flow flow = ((Flow) (first));
                Transformer transformer = ((Transformer) (second));
                CoroutineScope scope = ((CoroutineScope) (input));
                return new MergedFlow(flow, new TransformerWrapper(transformer, (byte) 0));
            } else {
                // Kind 2: the position provider is set before refresh, so the refresh already uses
                // the new provider; the returned Dismissal with tag 0 is the object the caller
                // keeps for later disposal.
                if (kind == 2) {
                    PopupLayout popup = ((PopupLayout) (first));
                    PositionProvider positionProvider = ((PositionProvider) (second));
                    DisposableScope disposableScope = ((DisposableScope) (input));
                    popup.setPositionProvider(positionProvider);
                    popup.refresh();
                    return new Dismissal((byte) 0);
                } else {
                    // Kind 3: the argument is the SourceValue read from; its resolve receives the
                    // stored source, and whatever it yields goes straight to target.update.
                    if (kind == 3) {
                        Target target = ((Target) (first));
                        SourceValue source = ((SourceValue) (second));
                        target.update(((SourceValue) (input)).resolve(source));
                        return Unit.INSTANCE;
                    } else {
                        // Kind 4 tears down two links: the controller's cancellable and the
                        // holder's completion listener.
                        if (kind == 4) {
                            Controller controller = ((Controller) (first));
                            Holder holder = ((Holder) (second));
                            Completion completion = ((Completion) (input));
                            Unit unit = Unit.INSTANCE;
                            Cancellable cancellable = controller.cancellable;
                            // The cancellable is cancelled and its field cleared before the
                            // listener hears of completion, so the listener runs after
                            // cancellation has been requested.
                            if (cancellable != null) {
                                cancellable.cancel();
                            }
                            controller.cancellable = null;
                            // The listener receives Unit rather than the Completion argument,
                            // which is cast but not consulted; clearing both fields makes a second
                            // call skip both steps and just return Unit.
                            CompletionHandle listener = holder.listener;
                            if (listener != null) {
                                listener.onComplete(unit);
                            }
                            holder.listener = null;
                            return unit;
                        } else {
                            // Kind 5 attaches the attachment's handle either to an existing
                            // tracker or to a new task, and returns a Cancellation that refers
                            // back to both captured objects.
                            if (kind == 5) {
                                Subscriber subscriber = ((Subscriber) (first));
                                Attachment attachment = ((Attachment) (second));
                                DisposableScope disposableScope = ((DisposableScope) (input));
                                TouchState tracker = subscriber.tracker;
                                // A present tracker takes precedence: the handle is added to it
                                // directly and no Scope or task is created.
                                if (tracker != null) {
                                    TouchState.addTo(tracker, attachment.handle);
                                } else {
                                    SourceHandle source = subscriber.source;
                                    // With neither tracker nor source the branch logs a message
                                    // and returns null instead of a Cancellation, so the caller
                                    // gets no disposal object in that case.
                                    if (source == null) {
                                        Logger.log("Unreachable");
                                        return null;
                                    } else {
                                        Scheduler scheduler = attachment.scheduler;
                                        // getClass here only dereferences the scheduler, so a null
                                        // scheduler throws NullPointerException before any Scope
                                        // is built.
                                        scheduler.getClass();
                                        Scope scope = new Scope(scheduler, null);
                                        // The task wraps the attachment's handle in a TaskConfig
                                        // and is added to scheduler.tasks before it is added to
                                        // the value from source.create(), so the scheduler already
                                        // lists the task by the time it is attached.
                                        GuardedTask task = new GuardedTask(new TaskConfig(0, attachment.handle, true), scope);
                                        scheduler.tasks.add(task);
                                        TouchState.addTo(source.create(), task);
                                    }
                                }
                                // Reached from both the tracker path and the source path; the tag
                                // 0 selects which Cancellation behaviour applies to this
                                // subscriber and attachment.
                                return new Cancellation(subscriber, attachment, (byte) 0);
                            } else {
                                // Kind 6: places the stored placeable through the modifier's
                                // block, reading modifier.block at each call so a replaced block
                                // takes effect on the next placement.
                                if (kind == 6) {
                                    Placeable placeable = ((Placeable) (first));
                                    BlockGraphicsLayerModifier modifier = ((BlockGraphicsLayerModifier) (second));
                                    PlacementScope.placeWithBlock(((PlacementScope) (input)), placeable, modifier.block, 4);
                                    return Unit.INSTANCE;
                                } else {
                                    // Kinds 7 and 8 differ only in where the path comes from: 7
                                    // paints the stored AndroidPath, 8 the path held by the stored
                                    // Shape. Both call begin on the draw scope before painting
                                    // with the brush and the same fixed trailing arguments.
                                    if (kind == 7) {
                                        AndroidPath path = ((AndroidPath) (first));
                                        Brush brush = ((Brush) (second));
                                        ContentDrawScope drawScope = ((ContentDrawScope) (input));
                                        drawScope.begin();
                                        Painter.paintPath(drawScope, path, brush, 0.0F, null, 60);
                                        return Unit.INSTANCE;
                                    } else {
                                        // shape.path is read at draw time, so a path swapped on
                                        // the shape between draws is what gets painted.
                                        if (kind == 8) {
                                            Shape shape = ((Shape) (first));
                                            Brush brush = ((Brush) (second));
                                            ContentDrawScope drawScope = ((ContentDrawScope) (input));
                                            drawScope.begin();
                                            Painter.paintPath(drawScope, shape.path, brush, 0.0F, null, 60);
                                            return Unit.INSTANCE;
                                        } else {
                                            // Kind 9: the Throwable argument is ignored; the
                                            // stored request is handed to the handler's requester
                                            // whenever this callback fires.
                                            if (kind == 9) {
                                                BoundsHandler handler = ((BoundsHandler) (first));
                                                BoundsRequest request = ((BoundsRequest) (second));
                                                Throwable cause = ((Throwable) (input));
                                                handler.requester.request(request);
                                                return Unit.INSTANCE;
                                            } else {
                                                // Kind 10: begin always runs; the selection paint is
                                                // added only when at least one of the two handle
                                                // states reads true.
                                                if (kind == 10) {
                                                    SelectionHandles handles = ((SelectionHandles) (first));
                                                    Brush brush = ((Brush) (second));
                                                    ContentDrawScope drawScope = ((ContentDrawScope) (input));
                                                    drawScope.begin();
                                                    // Each state's value is cast to Boolean and unboxed,
                                                    // so a null value throws NullPointerException; the
                                                    // check short-circuits, so showEnd is not read when
                                                    // showStart is true.
                                                    if (((Boolean) handles.showStart.getValue()).booleanValue() || ((Boolean) handles.showEnd.getValue()).booleanValue()) {
                                                        Painter.paintSelection(drawScope, brush, 0L, 0L, 0.0F, null, 126);
                                                    }
                                                    return Unit.INSTANCE;
                                                } else {
                                                    // Kind 11 mirrors kind 0 with an Event instead of a
                                                    // Dragged: the argument is ignored and the stored
                                                    // event is dispatched.
                                                    if (kind == 11) {
                                                        Dispatcher dispatcher = ((Dispatcher) (first));
                                                        Event event = ((Event) (second));
                                                        Throwable cause = ((Throwable) (input));
                                                        dispatcher.dispatch(event);
                                                        return Unit.INSTANCE;
                                                    } else {
                                                        // Kind 12 resolves a typeface. A FontListFamily goes
                                                        // through weight matching and the font cache and
                                                        // returns from inside its block on every path; any
                                                        // other family goes to the platform path further
                                                        // down, which handles null, ResourceFontFamily and
                                                        // SystemFontFamily and gives null for anything else.
                                                        if (kind == 12) {
                                                            FontResolver resolver = ((FontResolver) (first));
                                                            ResolveParams params = ((ResolveParams) (second));
                                                            Function function = ((Function) (input));
                                                            FontContext context = resolver.context;
                                                            FontLoader loader = resolver.loader;
                                                            FallbackLoader fallback = resolver.fallback;
                                                            FontFamily family = params.family;
                                                            // instanceof is false for a null family, so null
                                                            // skips matching and is handled by the platform
                                                            // path.
                                                            if (family instanceof FontListFamily) {
                                                                List fonts = ((FontListFamily) (family)).fonts;
                                                                Weight weight = params.weight;
                                                                int style = params.style;
                                                                // Each list below is presized to the full font
                                                                // count, since at most every font can match.
                                                                ArrayList list = new ArrayList(fonts.size());
                                                                int size = fonts.size();
                                                                for (int index = 0; index < size; index += 1) {
                                                                    Object candidate;
                                                                    Object element = (candidate = fonts.get(index));
                                                                    // First pass keeps fonts whose weight equals the
                                                                    // requested one; the style test looks only at the
                                                                    // requested style, so a non-zero style leaves this
                                                                    // list empty and forces the nearest-weight search.
                                                                    if (Intrinsics.areEqual(((FontRequest) (candidate)).weight, weight) && style == 0) {
                                                                        list.add(element);
                                                                    }
                                                                }
                                                                // Without an exact match, the code narrows by style
                                                                // and then picks a single weight by nearest-match
                                                                // rules that depend on where the requested weight
                                                                // sits relative to NORMAL and BOLD.
                                                                if (list.isEmpty()) {
                                                                    // styled collects every font when style is 0 and
                                                                    // none otherwise; fonts is replaced only by a
                                                                    // non-empty copy, so an empty result keeps the
                                                                    // original list.
                                                                    ArrayList styled = new ArrayList(fonts.size());
                                                                    int styledSize = fonts.size();
                                                                    for (int index = 0; index < styledSize; index += 1) {
                                                                        Object candidate;
                                                                        Object element = (candidate = fonts.get(index));
                                                                        ((FontRequest) (candidate)).getClass();
                                                                        if (style == 0) {
                                                                            styled.add(element);
                                                                        }
                                                                    }
                                                                    if (!styled.isEmpty()) {
                                                                        fonts = styled;
                                                                    }
                                                                    // target is the raw weight value the searches
                                                                    // measure distance against; a negative cmp sends
                                                                    // weights below NORMAL to the light branch.
                                                                    int cmp = weight.compareTo(Weight.NORMAL);
                                                                    int target = weight.value;
                                                                    if (cmp < 0) {
                                                                        // Each search keeps lower as the heaviest weight
                                                                        // below target and higher as the lightest weight
                                                                        // above it.
                                                                        int size2 = fonts.size();
                                                                        Weight lower = null;
                                                                        Weight higher = null;
                                                                        for (int index = 0; index < size2; index += 1) {
                                                                            Weight candidateWeight = ((FontRequest) (fonts.get(index))).weight;
                                                                            int candidateValue = candidateWeight.value;
                                                                            if (Intrinsics.compare(candidateValue, target) < 0) {
                                                                                if (lower == null || Intrinsics.compare(candidateValue, lower.value) > 0) {
                                                                                    lower = candidateWeight;
                                                                                }
                                                                            } else {
                                                                                // Only reached when candidateValue is at least
                                                                                // target, so passing this test means equality: the
                                                                                // exact weight sets both bounds and ends the loop.
                                                                                if (Intrinsics.compare(candidateValue, target) <= 0) {
                                                                                    lower = candidateWeight;
                                                                                    higher = lower;
                                                                                    break;
                                                                                }
                                                                                if (higher == null || Intrinsics.compare(candidateValue, higher.value) < 0) {
                                                                                    higher = candidateWeight;
                                                                                }
                                                                            }
                                                                        }
                                                                        // Light requests prefer the nearest lighter weight
                                                                        // and fall back to the nearest heavier. Example: a
                                                                        // light target of 300 with fonts at 200 and 500
                                                                        // gives lower 200 and higher 500, so 200 is used;
                                                                        // with only 500 and 600, lower stays null and 500 is
                                                                        // used.
                                                                        if (lower == null) {
                                                                            lower = higher;
                                                                        }
                                                                        // Every font carrying the chosen weight is kept, so
                                                                        // several entries of one weight can remain; with an
                                                                        // empty font list lower is null and the list stays
                                                                        // empty.
                                                                        list = new ArrayList(fonts.size());
                                                                        int size3 = fonts.size();
                                                                        for (int index = 0; index < size3; index += 1) {
                                                                            Object candidate;
                                                                            Object element = (candidate = fonts.get(index));
                                                                            if (Intrinsics.areEqual(((FontRequest) (candidate)).weight, lower)) {
                                                                                list.add(element);
                                                                            }
                                                                        }
                                                                    } else {
                                                                        Weight bold = Weight.BOLD;
                                                                        // Requests heavier than BOLD run the same search but
                                                                        // the nearest heavier weight wins when one exists.
                                                                        if (weight.compareTo(bold) > 0) {
                                                                            int size2 = fonts.size();
                                                                            Weight lower = null;
                                                                            Weight higher = null;
                                                                            for (int index = 0; index < size2; index += 1) {
                                                                                Weight candidateWeight = ((FontRequest) (fonts.get(index))).weight;
                                                                                int candidateValue = candidateWeight.value;
                                                                                if (Intrinsics.compare(candidateValue, target) < 0) {
                                                                                    if (lower == null || Intrinsics.compare(candidateValue, lower.value) > 0) {
                                                                                        lower = candidateWeight;
                                                                                    }
                                                                                } else {
                                                                                    if (Intrinsics.compare(candidateValue, target) <= 0) {
                                                                                        lower = candidateWeight;
                                                                                        higher = lower;
                                                                                        break;
                                                                                    }
                                                                                    if (higher == null || Intrinsics.compare(candidateValue, higher.value) < 0) {
                                                                                        higher = candidateWeight;
                                                                                    }
                                                                                }
                                                                            }
                                                                            // Here higher overrides lower, the reverse of the
                                                                            // light branch. Example: a heavy target of 900 with
                                                                            // fonts at 800 and 950 keeps 950; with fonts at 600
                                                                            // and 800 nothing is heavier, so lower 800 stays.
                                                                            if (higher != null) {
                                                                                lower = higher;
                                                                            }
                                                                            list = new ArrayList(fonts.size());
                                                                            int size3 = fonts.size();
                                                                            for (int index = 0; index < size3; index += 1) {
                                                                                Object candidate;
                                                                                Object element = (candidate = fonts.get(index));
                                                                                if (Intrinsics.areEqual(((FontRequest) (candidate)).weight, lower)) {
                                                                                    list.add(element);
                                                                                }
                                                                            }
                                                                        } else {
                                                                            // Requests from NORMAL up to BOLD first consider
                                                                            // only fonts no heavier than BOLD, preferring the
                                                                            // nearest heavier of those and falling back to the
                                                                            // nearest lighter.
                                                                            int size2 = fonts.size();
                                                                            Weight lower = null;
                                                                            Weight higher = null;
                                                                            for (int index = 0; index < size2; index += 1) {
                                                                                Weight candidateWeight = ((FontRequest) (fonts.get(index))).weight;
                                                                                // Fonts heavier than BOLD are skipped in this pass,
                                                                                // so they can be chosen only by the second search
                                                                                // below.
                                                                                if (Intrinsics.compare(candidateWeight.value, bold.value) <= 0) {
                                                                                    int candidateValue = candidateWeight.value;
                                                                                    if (Intrinsics.compare(candidateValue, target) < 0) {
                                                                                        if (lower == null || Intrinsics.compare(candidateValue, lower.value) > 0) {
                                                                                            lower = candidateWeight;
                                                                                        }
                                                                                    } else {
                                                                                        if (Intrinsics.compare(candidateValue, target) <= 0) {
                                                                                            lower = candidateWeight;
                                                                                            higher = lower;
                                                                                            break;
                                                                                        }
                                                                                        if (higher == null || Intrinsics.compare(candidateValue, higher.value) < 0) {
                                                                                            higher = candidateWeight;
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                            // As in the heavy branch, a heavier candidate wins
                                                                            // over a closer lighter one. Example: a target of
                                                                            // 500 with fonts at 400 and 600, both within BOLD,
                                                                            // picks 600.
                                                                            if (higher != null) {
                                                                                lower = higher;
                                                                            }
                                                                            list = new ArrayList(fonts.size());
                                                                            int size3 = fonts.size();
                                                                            for (int index = 0; index < size3; index += 1) {
                                                                                Object candidate;
                                                                                Object element = (candidate = fonts.get(index));
                                                                                if (Intrinsics.areEqual(((FontRequest) (candidate)).weight, lower)) {
                                                                                    list.add(element);
                                                                                }
                                                                            }
                                                                            // The list is empty here only when fonts is empty or
                                                                            // no font at or below BOLD existed; the second
                                                                            // search then looks only at fonts at or above BOLD.
                                                                            if (list.isEmpty()) {
                                                                                Weight bold2 = Weight.BOLD;
                                                                                int size4 = fonts.size();
                                                                                Weight lower2 = null;
                                                                                Weight higher2 = null;
                                                                                for (int index = 0; index < size4; index += 1) {
                                                                                    Weight candidateWeight = ((FontRequest) (fonts.get(index))).weight;
                                                                                    if (bold2 != null) {
                                                                                        // Fonts lighter than BOLD are excluded from this
                                                                                        // second search; among the rest the same bound
                                                                                        // tracking runs, again preferring the nearest
                                                                                        // heavier weight.
                                                                                        if (Intrinsics.compare(candidateWeight.value, bold2.value) >= 0) {
                                                                                            int candidateValue = candidateWeight.value;
                                                                                            if (Intrinsics.compare(candidateValue, target) < 0) {
                                                                                                if (lower2 == null || Intrinsics.compare(candidateValue, lower2.value) > 0) {
                                                                                                    lower2 = candidateWeight;
                                                                                                }
                                                                                            } else {
                                                                                                if (Intrinsics.compare(candidateValue, target) <= 0) {
                                                                                                    lower2 = candidateWeight;
                                                                                                    higher2 = lower2;
                                                                                                    break;
                                                                                                }
                                                                                                if (higher2 == null || Intrinsics.compare(candidateValue, higher2.value) < 0) {
                                                                                                    higher2 = candidateWeight;
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    } else {
                                                                                        int candidateValue = candidateWeight.value;
                                                                                        if (Intrinsics.compare(candidateValue, target) < 0) {
                                                                                            if (lower2 == null || Intrinsics.compare(candidateValue, lower2.value) > 0) {
                                                                                                lower2 = candidateWeight;
                                                                                            }
                                                                                        } else {
                                                                                            if (Intrinsics.compare(candidateValue, target) <= 0) {
                                                                                                lower2 = candidateWeight;
                                                                                                higher2 = lower2;
                                                                                                break;
                                                                                            }
                                                                                            if (higher2 == null || Intrinsics.compare(candidateValue, higher2.value) < 0) {
                                                                                                higher2 = candidateWeight;
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                                // The heavier bound wins when present, and the
                                                                                // chosen weight filters fonts exactly as in the
                                                                                // earlier passes.
                                                                                if (higher2 != null) {
                                                                                    lower2 = higher2;
                                                                                }
                                                                                list = new ArrayList(fonts.size());
                                                                                int size5 = fonts.size();
                                                                                for (int index = 0; index < size5; index += 1) {
                                                                                    Object candidate;
                                                                                    Object element = (candidate = fonts.get(index));
                                                                                    if (Intrinsics.areEqual(((FontRequest) (candidate)).weight, lower2)) {
                                                                                        list.add(element);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                                // list now holds the matched candidates; only the
                                                                // first is loaded, and an empty list goes straight
                                                                // to the fallback loader.
                                                                FontCache cache = context.cache;
                                                                Pair pair;
                                                                if (list.size() > 0) {
                                                                    FontRequest request = (FontRequest) (list.get(0));
                                                                    // getClass only forces a null check, so a null first
                                                                    // element throws before any cache work.
                                                                    request.getClass();
                                                                    CacheLock lock = cache.lock;
                                                                    Object cached;
                                                                    lookup:
                                                                    {
                                                                        // Memory is consulted before disk, both under the
                                                                        // cache lock; a hit in either ends the labelled
                                                                        // block with that entry's value, which can be null.
                                                                        synchronized (lock) {
                                                                            FontKey key = new FontKey(request);
                                                                            CacheEntry entry = (CacheEntry) (cache.memory.get(key));
                                                                            if (entry == null) {
                                                                                entry = (CacheEntry) (cache.disk.get(key));
                                                                            }
                                                                            if (entry != null) {
                                                                                cached = entry.value;
                                                                                break lookup;
                                                                            }
                                                                        }
                                                                        // The load runs outside the lock, so a slow load
                                                                        // does not hold the cache lock while it works.
                                                                        Object loaded;
                                                                        try {
                                                                            loaded = loader.load(request);
                                                                        } catch (Exception e) {
                                                                            // A load that throws counts as a failed load: it is
                                                                            // stored as an empty entry, so the exception is not
                                                                            // seen again for this key, and each call falls back
                                                                            // for its own parameters below.
                                                                            loaded = null;
                                                                        }
                                                                        cache.getClass();
                                                                        // A fresh FontKey is built from the same request, so
                                                                        // it must match the key used in the lookup for the
                                                                        // stored entry to be found later.
                                                                        FontKey key = new FontKey(request);
                                                                        // Failed loads are kept as empty entries
                                                                        synchronized (cache.lock) {
                                                                            // Successful loads go to the memory map, the first
                                                                            // one searched, so repeated requests for a loaded
                                                                            // font stop at the first lookup.
                                                                            if (loaded == null) {
                                                                                cache.disk.put(key, new CacheEntry(null));
                                                                            } else {
                                                                                cache.memory.put(key, new CacheEntry(loaded));
                                                                            }
                                                                        }
                                                                        cached = loaded;
                                                                    }
                                                                    Object font;
                                                                    // A null from either the cache or the load means the
                                                                    // fallback loader supplies the font for these
                                                                    // parameters.
                                                                    if (cached == null) {
                                                                        font = fallback.loadFallback(params);
                                                                    } else {
                                                                        font = cached;
                                                                    }
                                                                    // The font, whether cached, freshly loaded or
                                                                    // fallback, is combined with the first matched
                                                                    // request and the requested weight and style to form
                                                                    // the resolved value.
                                                                    Object resolved = AnimatableFactory.resolve(params.options, font, request, params.weight, params.style);
                                                                    pair = new Pair((List) (null), resolved);
                                                                } else {
                                                                    // No candidate survived matching, so the fallback
                                                                    // font is used directly, without going through
                                                                    // AnimatableFactory.resolve.
                                                                    Object font = fallback.loadFallback(params);
                                                                    pair = new Pair((List) (null), font);
                                                                }
                                                                List resolvedFonts = (List) (pair.getFirst());
                                                                Object resolvedValue = pair.getSecond();
                                                                // With no font list in the pair, the resolved value
                                                                // is returned at once in a ResolvedTypeface; a list
                                                                // would instead start an AsyncLoad on the context's
                                                                // scope and return a PendingTypeface tracking it.
                                                                if (resolvedFonts == null) {
                                                                    return new ResolvedTypeface(resolvedValue, true);
                                                                } else {
                                                                    AsyncLoad load = new AsyncLoad(resolvedFonts, resolvedValue, params, context.cache, function, loader);
                                                                    BuildersKt.launch(context.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadBlock(load, null, (byte) 3));
                                                                    return new PendingTypeface(load);
                                                                }
                                                            }
                                                            Object result = null;
                                                            if (result == null) {
                                                                // Platform path for families that are not font
                                                                // lists; factory.mode 0 selects createSystem and any
                                                                // other mode selects createNamed.
                                                                TypefaceFactory factory = (TypefaceFactory) (resolver.holder.factory);
                                                                FontFamily fontFamily = params.family;
                                                                Weight weight = params.weight;
                                                                int style = params.style;
                                                                Typeface typeface;
                                                                // A null family and a ResourceFontFamily are treated
                                                                // alike: both ask for the default typeface, a null
                                                                // name, with the requested weight and style.
                                                                if (fontFamily == null || (fontFamily instanceof ResourceFontFamily)) {
                                                                    if (factory.mode == 0) {
                                                                        typeface = TypefaceFactory.createSystem(null, weight, style);
                                                                    } else {
                                                                        typeface = TypefaceFactory.createNamed(null, weight, style);
                                                                    }
                                                                    result = new ResolvedTypeface(typeface, true);
                                                                } else if (fontFamily instanceof SystemFontFamily) {
                                                                    SystemFontFamily systemFamily = (SystemFontFamily) (fontFamily);
                                                                    if (factory.mode == 0) {
                                                                        systemFamily.getClass();
                                                                        // Mode 0 always asks for the plain sans-serif family
                                                                        // and leaves weight and style to createSystem.
                                                                        typeface = TypefaceFactory.createSystem("sans-serif", weight, style);
                                                                    } else {
                                                                        systemFamily.getClass();
                                                                        // Integer division groups weights by hundreds.
                                                                        // Example: a weight value of 350 gives bucket 3,
                                                                        // which maps to the light family; 550 gives bucket
                                                                        // 5, the medium family.
                                                                        int bucket = weight.value / 100;
                                                                        String name;
                                                                        // Buckets map as 0 to 1 thin, 2 to 3 light, 4 and 6
                                                                        // to 7 plain sans-serif, 5 medium, 8 to 10 black,
                                                                        // and anything else, such as 1100 and above or a
                                                                        // negative bucket, plain sans-serif.
                                                                        if (0 <= bucket && bucket < 2) {
                                                                            name = "sans-serif-thin";
                                                                        } else {
                                                                            if (2 <= bucket && bucket < 4) {
                                                                                name = "sans-serif-light";
                                                                            } else {
                                                                                if (bucket != 4) {
                                                                                    if (bucket == 5) {
                                                                                        name = "sans-serif-medium";
                                                                                    } else {
                                                                                        if (6 <= bucket && bucket < 8) {
                                                                                            name = "sans-serif";
                                                                                        } else {
                                                                                            if (8 <= bucket && bucket < 11) {
                                                                                                name = "sans-serif-black";
                                                                                            } else {
                                                                                                name = "sans-serif";
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                } else {
                                                                                    name = "sans-serif";
                                                                                }
                                                                            }
                                                                        }
                                                                        // The named typeface is dropped when it equals the
                                                                        // default typeface for the derived platform style or
                                                                        // equals the unnamed createNamed result, so a name
                                                                        // that brings nothing distinct is treated as not
                                                                        // found.
                                                                        if (name.length() == 0 || Intrinsics.areEqual(typeface = TypefaceFactory.createNamed(name, weight, style), Typeface.create(Typeface.DEFAULT, CoroutineUtils.typefaceStyle(weight, style))) || Intrinsics.areEqual(typeface, TypefaceFactory.createNamed(null, weight, style))) {
                                                                            typeface = null;
                                                                        }
                                                                        // Plain sans-serif with the requested weight and
                                                                        // style is the fallback whenever the named lookup
                                                                        // was dropped.
                                                                        if (typeface == null) {
                                                                            typeface = TypefaceFactory.createNamed("sans-serif", weight, style);
                                                                        }
                                                                    }
                                                                    result = new ResolvedTypeface(typeface, true);
                                                                } else {
                                                                    result = null;
                                                                }
                                                            }
                                                            // Only the unrecognised-family case arrives here
                                                            // with null; the message is logged and null is
                                                            // returned, so callers must cope with a missing
                                                            // typeface.
                                                            if (result == null) {
                                                                Logger.log("Could not load font");
                                                                result = null;
                                                            }
                                                            return result;
                                                        } else {
                                                            // Kind 13: the Throwable argument is ignored; the
                                                            // stored runnable is removed from the runner's
                                                            // handler, so once this fires the runnable is not
                                                            // run later by that handler.
                                                            if (kind == 13) {
                                                                DelayedRunner runner = ((DelayedRunner) (first));
                                                                Runnable runnable = ((Runnable) (second));
                                                                Throwable cause = ((Throwable) (input));
                                                                runner.handler.removeCallbacks(runnable);
                                                                return Unit.INSTANCE;
                                                            } else {
                                                                // Kind 14: the token is dispatched before visible
                                                                // becomes true, and the returned Cancellation with
                                                                // tag 1 refers back to the same controller and
                                                                // token.
                                                                if (kind == 14) {
                                                                    ShowController controller = ((ShowController) (first));
                                                                    ShowToken token = ((ShowToken) (second));
                                                                    DisposableScope disposableScope = ((DisposableScope) (input));
                                                                    controller.dispatcher.dispatch(token);
                                                                    controller.visible.setValue(Boolean.TRUE);
                                                                    return new Cancellation(controller, token, (byte) 1);
                                                                } else {
                                                                    // Kind 15 turns a line index into a list of pairs,
                                                                    // one per segment, each holding a running index and
                                                                    // a packed width. Example: start 5 with segment
                                                                    // lengths 2, 1 and 3 gives (5, widthOf(0,2)), (6,
                                                                    // widthOf(2,1)) and (7, widthOf(3,3)).
                                                                    if (kind == 15) {
                                                                        Splitter splitter = ((Splitter) (first));
                                                                        LineMeasurer measurer = ((LineMeasurer) (second));
                                                                        SplitResult split = splitter.split(((Integer) (input)).intValue());
                                                                        int start = split.start;
                                                                        List segments;
                                                                        ArrayList list = new ArrayList(((segments = split.segments).size()));
                                                                        int size = segments.size();
                                                                        // offset is the sum of the earlier lengths, so each
                                                                        // width call covers exactly its own segment's slice,
                                                                        // and the index grows by one per segment from the
                                                                        // split's start.
                                                                        int offset = 0;
                                                                        for (int index = 0; index < size; index += 1) {
                                                                            int length = (((int) (((GridSpan) (segments.get(index))).length)));
                                                                            Integer index2 = (start);
                                                                            long position = measurer.widthOf(offset, length);
                                                                            PackedLong packed = new PackedLong(position);
                                                                            list.add(new Pair(index2, packed));
                                                                            start += 1;
                                                                            offset += length;
                                                                        }
                                                                        return list;
                                                                    } else {
                                                                        // Kind 16 measures one item: the splitter gives the
                                                                        // segment index for the item, and the width from 0
                                                                        // up to that index becomes the constraint passed to
                                                                        // getAndMeasure together with the provider's own
                                                                        // options.
                                                                        if (kind == 16) {
                                                                            LineMeasurer measurer = ((LineMeasurer) (first));
                                                                            LazyGridMeasuredItemProvider itemProvider = ((LazyGridMeasuredItemProvider) (second));
                                                                            int itemIndex = ((Integer) (input)).intValue();
                                                                            Splitter splitter = measurer.splitter;
                                                                            int count = splitter.segmentCount;
                                                                            int end = splitter.segmentIndexOf(itemIndex);
                                                                            long measuredWidth = measurer.widthOf(0, end);
                                                                            return itemProvider.getAndMeasure(itemIndex, measuredWidth, 0, end, itemProvider.options);
                                                                        } else {
                                                                            // Kind 17: the stored value is sent on the holder's
                                                                            // channel when the scope is entered, and the
                                                                            // Cancellation with tag 2 carries the same holder
                                                                            // and value.
                                                                            if (kind == 17) {
                                                                                ChannelHolder holder = ((ChannelHolder) (first));
                                                                                Object value = second;
                                                                                DisposableScope disposableScope = ((DisposableScope) (input));
                                                                                holder.channel.send(value);
                                                                                return new Cancellation(holder, value, (byte) 2);
                                                                            } else {
                                                                                // Kind 18 builds a new ChannelHolder for each call
                                                                                // from the stored owner and parameters and the map
                                                                                // passed in, so no holder is reused between calls.
                                                                                if (kind == 18) {
                                                                                    Owner owner = ((Owner) (first));
                                                                                    Parameters params = ((Parameters) (second));
                                                                                    Map map = ((Map) (input));
                                                                                    return new ChannelHolder(owner, map, params);
                                                                                } else {
                                                                                    // Kind 19 measures the items against the filter's
                                                                                    // key; a null result places nothing and still
                                                                                    // returns Unit.
                                                                                    if (kind == 19) {
                                                                                        List items = ((List) (first));
                                                                                        Filter filter = ((Filter) (second));
                                                                                        PlacementScope scope = ((PlacementScope) (input));
                                                                                        ArrayList list = LinksTextMeasure.measureWithTextRangeMeasureConstraints(items, filter.key);
                                                                                        if (list != null) {
                                                                                            int size = list.size();
                                                                                            for (int index = 0; index < size; index += 1) {
                                                                                                Pair pair = ((Pair) (list.get(index)));
                                                                                                Placeable placeable = (Placeable) (pair.getFirst());
                                                                                                long packed = 0L;
                                                                                                Function0 lazy = (Function0) (pair.getSecond());
                                                                                                // A pair without an offset supplier is placed at
                                                                                                // packed offset 0L; the supplier is invoked at
                                                                                                // placement time, so it can reflect values computed
                                                                                                // after measuring.
                                                                                                if (lazy != null) {
                                                                                                    packed = ((PackedOffset) lazy.invoke()).packed;
                                                                                                }
                                                                                                PlacementScope.placeWithOffset(scope, placeable, packed);
                                                                                            }
                                                                                        }
                                                                                        return Unit.INSTANCE;
                                                                                    } else {
                                                                                        // Kind 20 sets semantics from the freshness value:
                                                                                        // Active marks the node selected, Fresh sets the
                                                                                        // label as state description, and other values add
                                                                                        // nothing.
                                                                                        if (kind == 20) {
                                                                                            Freshness freshness = ((Freshness) (first));
                                                                                            String label = ((String) (second));
                                                                                            SemanticsReceiver session = ((SemanticsReceiver) (input));
                                                                                            session.getClass();
                                                                                            if (freshness == Freshness.Active) {
                                                                                                Semantics.setSelected(session, true);
                                                                                            }
                                                                                            if (freshness == Freshness.Fresh) {
                                                                                                Semantics.setStateDescription(session, label);
                                                                                            }
                                                                                            return Unit.INSTANCE;
                                                                                        } else {
                                                                                            // Kind 21 picks a brush by the freshness ordinal,
                                                                                            // wraps it, and returns the draw result for a DrawOp
                                                                                            // using that brush.
                                                                                            if (kind == 21) {
                                                                                                Freshness freshness = ((Freshness) (first));
                                                                                                BrushSpec spec = ((BrushSpec) (second));
                                                                                                DrawResult drawResult = ((DrawResult) (input));
                                                                                                drawResult.getClass();
                                                                                                int ordinal = freshness.ordinal();
                                                                                                Brush brush;
                                                                                                // Ordinal 0 builds a brush sized to the draw area,
                                                                                                // ordinal 1 a solid end colour, and every other
                                                                                                // ordinal a solid start colour.
                                                                                                if (ordinal != 0) {
                                                                                                    if (ordinal != 1) {
                                                                                                        brush = new SolidBrush(spec.startColor);
                                                                                                    } else {
                                                                                                        brush = new SolidBrush(spec.endColor);
                                                                                                    }
                                                                                                } else {
                                                                                                    // The size is two floats packed in one long: the
                                                                                                    // upper 32 bits and the lower 32 bits, masked, are
                                                                                                    // each turned back into a float with intBitsToFloat.
                                                                                                    brush = CoroutineUtils.createBrush(spec, Float.intBitsToFloat(((int) (drawResult.size.packed() >> 32))), Float.intBitsToFloat(((int) (drawResult.size.packed() & 4294967295L))));
                                                                                                }
                                                                                                BrushWrapper wrapper = (new BrushWrapper(brush, (byte) 0));
                                                                                                return drawResult.draw(new DrawOp(wrapper, (byte) 0));
                                                                                            } else {
                                                                                                // Kind 22 appends a KeyedValue of the argument and
                                                                                                // token to the registry's entries; repeated calls
                                                                                                // add repeated entries with no duplicate check.
                                                                                                if (kind == 22) {
                                                                                                    EntryRegistry registry = ((EntryRegistry) (first));
                                                                                                    Token token = ((Token) (second));
                                                                                                    registry.entries.add(new KeyedValue(input, token));
                                                                                                    return Unit.INSTANCE;
                                                                                                } else {
                                                                                                    // Kinds 23 and 24 share one rule for a modifier and
                                                                                                    // a node: offsets are converted to pixels through
                                                                                                    // the scope, and clipEnabled chooses placement with
                                                                                                    // a layer over plain placement.
                                                                                                    if (kind == 23) {
                                                                                                        OffsetModifier modifier = ((OffsetModifier) (first));
                                                                                                        Placeable placeable = ((Placeable) (second));
                                                                                                        PlacementScope scope = ((PlacementScope) (input));
                                                                                                        boolean clip = modifier.clipEnabled;
                                                                                                        float offsetX = modifier.offsetX;
                                                                                                        if (clip) {
                                                                                                            PlacementScope.placeWithLayer(scope, placeable, scope.toPx(offsetX), scope.toPx(modifier.offsetY));
                                                                                                        } else {
                                                                                                            PlacementScope.place(scope, placeable, scope.toPx(offsetX), scope.toPx(modifier.offsetY));
                                                                                                        }
                                                                                                        return Unit.INSTANCE;
                                                                                                    } else {
                                                                                                        // Same rule as kind 23, reading the clip flag and
                                                                                                        // offsets from the OffsetNode; the values are read
                                                                                                        // each call, so changes take effect at the next
                                                                                                        // placement.
                                                                                                        if (kind == 24) {
                                                                                                            OffsetNode node = ((OffsetNode) (first));
                                                                                                            Placeable placeable = ((Placeable) (second));
                                                                                                            PlacementScope scope = ((PlacementScope) (input));
                                                                                                            boolean clip = node.clipEnabled;
                                                                                                            float offsetX = node.offsetX;
                                                                                                            if (clip) {
                                                                                                                PlacementScope.placeWithLayer(scope, placeable, scope.toPx(offsetX), scope.toPx(node.offsetY));
                                                                                                            } else {
                                                                                                                PlacementScope.place(scope, placeable, scope.toPx(offsetX), scope.toPx(node.offsetY));
                                                                                                            }
                                                                                                            return Unit.INSTANCE;
                                                                                                        } else {
                                                                                                            // Kind 25 reports the measured value together with
                                                                                                            // the current font scale, read from the density at
                                                                                                            // call time.
                                                                                                            if (kind == 25) {
                                                                                                                Function2 callback = ((Function2) (first));
                                                                                                                DensitySource cache = ((DensitySource) (second));
                                                                                                                callback.invoke(((Measured) (input)).value, cache.density().fontScale);
                                                                                                                return Unit.INSTANCE;
                                                                                                            } else {
                                                                                                                // Kind 26 draws the stored operations inside
                                                                                                                // placement: inPlacement is true only while the
                                                                                                                // drawer runs and is reset afterwards, then the
                                                                                                                // state is read.
                                                                                                                if (kind == 26) {
                                                                                                                    MutableValueState state = ((MutableValueState) (first));
                                                                                                                    ArrayList drawOps = ((ArrayList) (second));
                                                                                                                    PlacementScope scope = ((PlacementScope) (input));
                                                                                                                    Drawer drawer = new Drawer(drawOps, (byte) 2);
                                                                                                                    scope.inPlacement = true;
                                                                                                                    drawer.draw(scope);
                                                                                                                    scope.inPlacement = false;
                                                                                                                    state.getValue();
                                                                                                                    return Unit.INSTANCE;
                                                                                                                } else {
                                                                                                                    // Kind 27 launches SurfaceSetup on the main
                                                                                                                    // dispatcher only when the platform API level is
                                                                                                                    // exactly 34 and the build fingerprint does not
                                                                                                                    // contain the text robolectric, matched
                                                                                                                    // case-sensitively; otherwise it returns without
                                                                                                                    // work.
                                                                                                                    if (kind == 27) {
                                                                                                                        CoroutineScope scope = ((CoroutineScope) (first));
                                                                                                                        MutableValueState state = ((MutableValueState) (second));
                                                                                                                        SurfaceView view = ((SurfaceView) (input));
                                                                                                                        view.getClass();
                                                                                                                        if (Build.VERSION.SDK_INT != 34 || StringsKt.contains((Build.FINGERPRINT), "robolectric", false)) {
                                                                                                                            return Unit.INSTANCE;
                                                                                                                        } else {
                                                                                                                            BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new SurfaceSetup(view, state, null));
                                                                                                                            return Unit.INSTANCE;
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        // Kind 28 forwards each motion event to the handler;
                                                                                                                        // only ACTION_DOWN, masked action 0, uses the
                                                                                                                        // handler's answer to set dispatchState, so the
                                                                                                                        // state chosen at the last down event holds for the
                                                                                                                        // gesture's later events.
                                                                                                                        if (kind == 28) {
                                                                                                                            InteropState interopState = ((InteropState) (first));
                                                                                                                            TouchHandlerHolder handlerHolder = ((TouchHandlerHolder) (second));
                                                                                                                            MotionEvent event = ((MotionEvent) (input));
                                                                                                                            if (event.getActionMasked() == 0) {
                                                                                                                                interopState.dispatchState = ((((Boolean) (handlerHolder.getOnTouchEvent().invoke(event))).booleanValue()) ? DispatchState.Dispatching : DispatchState.NotDispatching);
                                                                                                                            } else {
                                                                                                                                handlerHolder.getOnTouchEvent().invoke(event);
                                                                                                                            }
                                                                                                                            return Unit.INSTANCE;
                                                                                                                        } else {
                                                                                                                            // Final branch for kind 28 plus one and every
                                                                                                                            // unmatched tag: the argument is emitted to the sink
                                                                                                                            // first, then given to the listener if one was
                                                                                                                            // captured.
                                                                                                                            Sink sink = ((Sink) (first));
                                                                                                                            Consumer listener = ((Consumer) (second));
                                                                                                                            sink.emit(input);
                                                                                                                            if (listener != null) {
                                                                                                                                listener.accept(input);
                                                                                                                            }
                                                                                                                            return Unit.INSTANCE;
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
