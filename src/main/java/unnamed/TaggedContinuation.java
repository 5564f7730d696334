/*
 * One Function1 type that serves many unrelated callbacks, chosen by tag. Each constructor
 * captures two objects in first and second, and invoke casts them and its argument to the types
 * its tag expects. The cases cover loop shutdown, scroll dispatch, child placement, disposable
 * effects, link clipping and styling, channel-signal notices, view hosting, channel stepping and
 * system-bar control. Effect cases return a disposable action, case 13 returns a new AppState, and
 * the rest return Unit.
 */
package unnamed;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Matrix;
import android.graphics.Path;
import android.os.Looper;
import android.view.View;
import android.view.Window;

import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CancellationException;
import androidx.collection.MutableScatterMap;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import kotlin.ExceptionsKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class TaggedContinuation implements Function1 {
   /**
    * Selects the branch in invoke. Any value other than 0 to 19, including a negative byte,
    * reaches the default case, which sets a content description.
    */
   public final byte tag;
   public final Object first;
   public final Object second;

   public TaggedContinuation(Object first, Object second, byte tag) {
      this.tag = tag;
      this.first = first;
      this.second = second;
   }

   /**
    * Tag 6 needs only the range and the tracker, so the highlighter argument is not stored.
    */
   public TaggedContinuation(LinkHighlighter highlighter, LinkRange range, Tracker tracker) {
      this.tag = 6;
      this.first = range;
      this.second = tracker;
   }

   @Override
   public final Object invoke(Object input) {
      switch (this.tag) {
         case 0: {
            RecomposeLoop loop = (RecomposeLoop) this.first;
            Throwable cause = (Throwable) this.second;
            Throwable error = (Throwable) input;
            // Under stateLock the close cause and the ShutDown state are set together. A null
            // cause is still stored, and any error is then dropped.
            synchronized (loop.stateLock) {
               // a cancellation is not reported as a suppressed failure
               if (cause != null && error != null && !(error instanceof CancellationException)) {
                  ExceptionsKt.addSuppressed(cause, error);
               }
               loop.closeCause = cause;
               loop.stateFlow.setValue(LoopState.ShutDown);
            }
            return Unit.INSTANCE;
         }
         case 1: {
            ScrollDispatcher dispatcher = (ScrollDispatcher) this.first;
            ScrollConfig config = (ScrollConfig) this.second;
            ScrollDelta scrollDelta = (ScrollDelta) input;
            // A reversed delta is negated by multiplying the whole offset by -1 before dispatch.
            // The orientation chooses which copy of amount is sent.
            float direction = scrollDelta.reverse ? -1.0F : 1.0F;
            long amount = scrollDelta.amount;
            dispatcher.dispatch(1, Offset.times(direction, config.orientation == Orientation.Horizontal
                  ? Offset.copy(amount, 0.0F, 1)
                  : Offset.copy(amount, 0.0F, 2)));
            return Unit.INSTANCE;
         }
         case 2: {
            Placeable placeable = (Placeable) this.first;
            LayerNode node = (LayerNode) this.second;
            PlacementScope.placeWithLayer((PlacementScope) input, placeable, node.layerBlock, 4);
            return Unit.INSTANCE;
         }
         case 3: {
            MutableValueState state = (MutableValueState) this.first;
            InteractionEmitter interactions = (InteractionEmitter) this.second;
            DisposableScope effectScope = (DisposableScope) input;
            return new DisposeAction(state, interactions, (byte) 4);
         }
         case 4: {
            Function0 onClose = (Function0) this.first;
            Function0 shouldClose = (Function0) this.second;
            ClosableSession session = (ClosableSession) input;
            // onClose always runs first. A null shouldClose counts as true, so the session is
            // closed unless shouldClose returns false.
            onClose.invoke();
            if (shouldClose != null ? ((Boolean) shouldClose.invoke()).booleanValue() : true) {
               session.close();
            }
            return Unit.INSTANCE;
         }
         case 5: {
            LinkHighlighter highlighter = (LinkHighlighter) this.first;
            LinkRange range = (LinkRange) this.second;
            LayerScope clipScope = (LayerScope) input;
            AnnotatedText text = highlighter.text;
            MutableValueState layoutState = highlighter.layoutState;
            TextLayoutSnapshot layout = (TextLayoutSnapshot) layoutState.getValue();
            AnnotatedText layoutText;
            TextLayoutInput layoutInput;
            // The clip is built only when the latest layout was made from the highlighter's
            // current text. A missing or stale layout leaves the clip scope untouched.
            if (layout != null && (layoutInput = layout.input) != null) {
               layoutText = layoutInput.text;
            } else {
               layoutText = null;
            }
            MatrixPath highlight;
            if (Intrinsics.areEqual(text, layoutText)) {
               TextLayoutSnapshot current = (TextLayoutSnapshot) layoutState.getValue();
               if (current != null) {
                  ParagraphSet paragraphs = current.paragraphs;
                  // rangeFor maps the link range onto the current layout. A null result means
                  // there is nothing to highlight.
                  LinkRange visible = LinkHighlighter.rangeFor(range, current);
                  if (visible != null) {
                     int end = visible.end;
                     int start = visible.start;
                     highlight = current.pathForRange(start, end);
                     BoxRect startBox = current.boundsAt(start);
                     int last = end - 1;
                     BoxRect endBox = current.boundsAt(last);
                     // If the first and last characters share a line, left is the smaller of their
                     // two box lefts, so lefts 40 and 12 give 12. Across lines left is 0, keeping
                     // the path's horizontal position.
                     float left = paragraphs.lineForOffset(start) == paragraphs.lineForOffset(last)
                           ? Math.min(endBox.left, startBox.left) : 0.0F;
                     float top = startBox.top;
                     long leftBits = Float.floatToRawIntBits(left);
                     // packs (-left, -top): x in the high, y in the low 32 bits, both sign bits flipped
                     long translation = (Float.floatToRawIntBits(top) & 0xffffffffL | leftBits << 32) ^ 0x8000000080000000L;
                     // With left 12 and top 30 the matrix translates by (-12, -30), which moves
                     // the point (left, top) of the path to the origin.
                     Matrix matrix = highlight.matrix;
                     // An existing matrix is reset and reused, so translations from earlier calls
                     // do not add up.
                     if (matrix == null) {
                        highlight.matrix = new Matrix();
                     } else {
                        matrix.reset();
                     }
                     Matrix translate = highlight.matrix;
                     translate.setTranslate(Float.intBitsToFloat((int) (translation >> 32)),
                           Float.intBitsToFloat((int) (translation & 0xffffffffL)));
                     Path outline = highlight.path;
                     outline.transform(highlight.matrix);
                  } else {
                     highlight = null;
                  }
               } else {
                  highlight = null;
               }
            } else {
               highlight = null;
            }
            if (highlight != null) {
               clipScope.setShape(new PathShape(highlight));
               clipScope.setClip(true);
            }
            return Unit.INSTANCE;
         }
         case 6: {
            LinkRange range = (LinkRange) this.first;
            SlidingWindow counter = ((Tracker) this.second).counter;
            ReplaceScope scope = (ReplaceScope) input;
            StyledLink link = (StyledLink) range.item;
            LinkStyles styles = link.styles();
            SpanStyleSpec base = styles != null ? styles.base : null;
            SpanStyleSpec focused;
            LinkStyles focusedStyles;
            // Bits of the counter pick the state styles: 1 for focused, 2 for hovered, 4 for
            // pressed. Each style found is merged onto the one before it, in the order base,
            // focused, hovered, pressed. A counter value of 6 uses hovered and pressed and skips
            // focused.
            if ((counter.get() & 1) != 0 && (focusedStyles = link.styles()) != null) {
               focused = focusedStyles.focused;
            } else {
               focused = null;
            }
            if (base != null) {
               focused = base.merge(focused);
            }
            SpanStyleSpec hovered;
            LinkStyles hoveredStyles;
            if ((counter.get() & 2) != 0 && (hoveredStyles = link.styles()) != null) {
               hovered = hoveredStyles.hovered;
            } else {
               hovered = null;
            }
            if (focused != null) {
               hovered = focused.merge(hovered);
            }
            SpanStyleSpec pressed = null;
            if ((counter.get() & 4) != 0) {
               LinkStyles pressedStyles = link.styles();
               if (pressedStyles != null) {
                  pressed = pressedStyles.pressed;
               }
            }
            Object merged = hovered != null ? hovered.merge(pressed) : pressed;
            Ref.ObjectRef ref = new Ref.ObjectRef();
            // The merged style and the range are captured in a TripleAction. scope.source wraps it
            // and the result goes into scope.result.
            scope.result = scope.source.wrap(new TripleAction(ref, range, merged, (byte) 15));
            return Unit.INSTANCE;
         }
         case 7: {
            List placed = (List) this.first;
            List deferred = (List) this.second;
            PlacementScope scope = (PlacementScope) input;
            // Pairs with a fixed offset are placed first. Deferred pairs follow, and their offset
            // supplier is called at placement time. A null list is skipped, and a null supplier
            // places at 0L.
            if (placed != null) {
               int size = placed.size();
               for (int index = 0; index < size; index++) {
                  Pair pair = (Pair) placed.get(index);
                  PlacementScope.place(scope, (Placeable) pair.getFirst(), ((PackedOffset) pair.getSecond()).packed);
               }
            }
            if (deferred != null) {
               int size = deferred.size();
               for (int index = 0; index < size; index++) {
                  Pair pair = (Pair) deferred.get(index);
                  Placeable placeable = (Placeable) pair.getFirst();
                  Function0 offset = (Function0) pair.getSecond();
                  PlacementScope.place(scope, placeable, offset != null ? ((PackedOffset) offset.invoke()).packed : 0L);
               }
            }
            return Unit.INSTANCE;
         }
         case 8: {
            CoroutineScope scope = (CoroutineScope) this.first;
            AnimationNode node = (AnimationNode) this.second;
            DisposableScope effectScope = (DisposableScope) input;
            // PressAnimation is launched in the given scope with no extra context elements when
            // the effect enters.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PressAnimation(node, null));
            return new EmptyDisposable((byte) 2);
         }
         case 9: {
            AnimationNode parent = (AnimationNode) this.first;
            AnimationNode child = (AnimationNode) this.second;
            DisposableScope effectScope = (DisposableScope) input;
            // The child is added to the parent's children when the effect enters. The
            // DisposeAction returned keeps both nodes for its tag 7 branch.
            parent.children.add(child);
            return new DisposeAction(parent, child, (byte) 6);
         }
         case 10: {
            AnimationNode node = (AnimationNode) this.first;
            AnimationTarget target = (AnimationTarget) this.second;
            DisposableScope effectScope = (DisposableScope) input;
            return new DisposeAction(node, target, (byte) 7);
         }
         case 11: {
            GuardedRegistry registry = (GuardedRegistry) this.first;
            EntryKey key = (EntryKey) this.second;
            EntryValue value = (EntryValue) input;
            RegistryLock lock = (RegistryLock) registry.lock;
            // Under the registry lock an active value is stored under its key and an inactive one
            // removes that key. The store therefore tracks each key's last reported activity.
            synchronized (lock) {
               boolean active = value.isActive();
               MutableScatterMap store = (MutableScatterMap) registry.store;
               if (active) {
                  store.put(key, value);
               } else {
                  store.remove(key);
               }
            }
            return Unit.INSTANCE;
         }
         case 12: {
            ScrollAccumulator accumulator = (ScrollAccumulator) this.first;
            Function1 consumer = (Function1) this.second;
            float pending = accumulator.pending;
            // pending is read and zeroed before consumer runs, so any amount added during the call
            // stays for the next drain.
            accumulator.pending = 0.0F;
            consumer.invoke(pending);
            return Unit.INSTANCE;
         }
         case 13: {
            AppStateStore store = (AppStateStore) this.first;
            List updates = (List) this.second;
            AppState state = (AppState) input;
            List events = state.notices;
            // now is in epoch milliseconds, as Instant.ofEpochMilli reads it below.
            long now = ((Number) store.clock.invoke()).longValue();
            // seen starts as a copy of the last signal per channel id, so state.signal itself is
            // not changed.
            HashMap seen = new HashMap<>(state.signal);
            ArrayList added = new ArrayList<>();
            for (Pair update : (List<Pair>) updates) {
               Channel channel = (Channel) update.getFirst();
               boolean available = (Boolean) update.getSecond();
               String id = channel.id;
               Signal previous = (Signal) seen.get(id);
               // A channel with no earlier signal never counts as coming back.
               boolean wasUnavailable = previous != null && !previous.available;
               report: {
                  // A notice needs a channel that was last unavailable and is now available.
                  // Channels found in history or pinned always qualify. Others need a matching
                  // GEO_BLOCKED notice, and an empty notice list stops the report.
                  if (available && wasUnavailable) {
                     if (!state.history.containsKey(id) && !state.pinned.containsKey(id)) {
                        // otherwise only a channel that was geo-blocked is reported as back
                        if (events != null && events.isEmpty()) {
                           break report;
                        }
                        boolean geoBlocked = false;
                        for (Notification event : (List<Notification>) events) {
                           if (event.type == NotificationKind.GEO_BLOCKED && Intrinsics.areEqual(event.channelId, id)) {
                              geoBlocked = true;
                              break;
                           }
                        }
                        if (!geoBlocked) {
                           break report;
                        }
                     }
                     // The id joins the channel id with the epoch day of now in store.zone. Two
                     // returns of one channel on the same local day therefore share an id.
                     added.add(new Notification("back:" + id + ":"
                           + Instant.ofEpochMilli(now).atZone(store.zone).toLocalDate().toEpochDay(),
                           NotificationKind.SIGNAL_BACK, now, id, channel.name, channel.logo, null, null, 0, 0, 0, 3968));
                  }
               }
               // Every update, whether reported or not, replaces the channel's signal with now and
               // its new availability.
               seen.put(id, new Signal(now, available));
            }
            // Only the notices and the signal map change. Notices are replaced only when something
            // was added, and seen is pruned against now.
            return AppState.copy(state, null, null, null, null, null,
                  !added.isEmpty() ? AppStateStore.mergeUnique(events, added) : events,
                  AppStateStore.pruneOldEntries(seen, now), null, null, null, 927);
         }
         case 14: {
            ViewAttacher attacher = (ViewAttacher) this.first;
            View view = (View) this.second;
            DisposableScope effectScope = (DisposableScope) input;
            // The view is attached when the effect enters. The DisposeAction returned keeps the
            // attacher and the view for its tag 8 branch.
            attacher.attach(view);
            return new DisposeAction(attacher, view, (byte) 8);
         }
         case 15: {
            ComposeViewHost host = (ComposeViewHost) this.first;
            ComposableLambdaCache content = (ComposableLambdaCache) this.second;
            ViewOwners owners = (ViewOwners) input;
            // A disposed host ignores every call. Otherwise content is stored before any lifecycle
            // check, so a deferred composition still uses the latest content.
            if (!host.disposed) {
               LifecycleOwner owner = owners.lifecycleOwner();
               View view = owners.view;
               Lifecycle lifecycle = owner.getLifecycle();
               host.content = content;
               // The first call only wires the lifecycle, either directly or by posting an
               // ObserverRunnable. Content reaches the composition only on later calls.
               if (host.lifecycle == null) {
                  // the observer has to be added on the view's own thread
                  if (!Intrinsics.areEqual(Looper.myLooper(), view.getHandler().getLooper())) {
                     view.post(new ObserverRunnable(host, lifecycle, (byte) 2));
                  } else {
                     host.lifecycle = lifecycle;
                     lifecycle.addObserver(host);
                  }
               } else if (lifecycle.getCurrentState().compareTo(Lifecycle.State.CREATED) >= 0) {
                  CompositionHandle composition = host.composition;
                  ContentWrapper wrapper = new ContentWrapper(host, owners, content, (byte) 7);
                  composition.setContent(new ComposableLambdaCache(-1723985096, true, wrapper));
               }
            }
            return Unit.INSTANCE;
         }
         case 16: {
            boolean[] pending = (boolean[]) this.first;
            PlayerViewModel viewModel = (PlayerViewModel) this.second;
            int step = (Integer) input;
            // The shared pending flag is cleared before switching. A list with fewer than two
            // entries selects nothing.
            pending[0] = false;
            List entries = ((PlayerUiState) viewModel.uiState.getValue()).channelItems;
            if (entries.size() >= 2) {
               int currentIndex = -1;
               int index = 0;
               for (ChannelRow entry : (List<ChannelRow>) entries) {
                  String id = entry.channel.id;
                  Channel current = ((LocalState) viewModel.stateFlow.getValue()).current;
                  if (Intrinsics.areEqual(id, current != null ? current.id : null)) {
                     currentIndex = index;
                     break;
                  }
                  index++;
               }
               int target = 0;
               // If the current channel is not in the list, target stays 0 and the first entry is
               // selected.
               if (currentIndex >= 0) {
                  int size = entries.size();
                  // For size 5, currentIndex 0 and step -1, wrapped is -1 and the next line adds 5
                  // to give 4, the last entry. Remainders that are not negative pass through
                  // unchanged.
                  int wrapped = (currentIndex + step) % size;
                  // moves a negative remainder back into range
                  target = wrapped + (size & ((wrapped ^ size) & (-wrapped | wrapped)) >> 31);
               }
               viewModel.selectItem(((ChannelRow) entries.get(target)).channel);
            }
            return Unit.INSTANCE;
         }
         case 17: {
            SlidingWindow counter = (SlidingWindow) this.first;
            ReadableState action = (MutableValueState) this.second;
            Offset offset = (Offset) input;
            CompositionLocalKey current = PlayerLocals.current;
            // The counter is advanced by pushing its value plus one. Then the function currently
            // held in the action state is run.
            counter.push(counter.get() + 1);
            ((Function0) action.getValue()).invoke();
            return Unit.INSTANCE;
         }
         case 18: {
            Activity activity = (Activity) this.first;
            PlayerViewModel viewModel = (PlayerViewModel) this.second;
            DisposableScope effectScope = (DisposableScope) input;
            MutableValueState fullscreen = FullscreenState.fullscreen;
            // When the effect enters, orientation and the fullscreen flag are brought into
            // agreement. Fullscreen without sensor landscape clears the flag. Sensor landscape
            // without fullscreen resets the orientation to unspecified.
            boolean landscape = activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
            if (FullscreenState.isFullscreen() && !landscape) {
               FullscreenState.fullscreen.setValue(Boolean.FALSE);
            } else if (!FullscreenState.isFullscreen() && landscape) {
               activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            }
            return new DisposeAction(viewModel, activity, (byte) 9);
         }
         case 19: {
            Activity activity = (Activity) this.first;
            View view = (View) this.second;
            DisposableScope effectScope = (DisposableScope) input;
            Window window = activity.getWindow();
            WindowInsetsControllerCompat control = new WindowInsetsControllerCompat(window, view);
            // The system bars are hidden, and a swipe shows them only for a moment. The
            // RestoreAction returned keeps the controller.
            control.hide(WindowInsetsCompat.Type.systemBars());
            control.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            return new RestoreAction(control, (byte) 10);
         }
         default: {
            ChannelRow entry = (ChannelRow) this.first;
            String status = (String) this.second;
            SemanticsReceiver receiver = (SemanticsReceiver) input;
            // The description is the channel name, a period and a space, then the status: name
            // News with status live gives "News. live".
            Semantics.setContentDescription(receiver, entry.channel.name + ". " + status);
            return Unit.INSTANCE;
         }
      }
   }
}
