/*
 * One class that serves many roles, chosen by the byte mode and the untyped value field set at
 * construction. Each interface or helper method casts value to the type it needs, such as
 * DrawContext, MergingPeriod, Parcel, SortedNodeSet, Flow or a ModelInitializer array, so a method
 * works only on an instance built with a matching value. The byte-only constructor creates value
 * from the mode, and toString picks its label by mode. Drawing helpers read packed sizes and
 * offsets with x or width in the high 32 bits and y or height in the low 32 bits.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReadWriteLock;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.media3.common.C;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.util.HandlerWrapper;
import androidx.media3.decoder.CryptoConfig;
import androidx.media3.exoplayer.drm.DrmSession;
import androidx.media3.exoplayer.drm.DrmSessionEventListener.EventDispatcher;
import androidx.media3.exoplayer.source.TrackGroupArray;
import kotlin.Function;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import okhttp3.internal.concurrent.TaskRunner;

public class ComposeDelegate
        implements
        FlingAnimator,
        PositionProvider,
        HandleFactory,
        Flow,
        LoadableCallback,
        ViewModelProvider.Factory {

    // Bradford chromatic adaptation matrix.
    public static final ComposeDelegate BRADFORD_MATRIX =
            new ComposeDelegate(

            new float[]{0.8951f, -0.7502f, 0.0389f, 0.2664f, 1.7135f, -0.0685f, -0.1614f, 0.0367f, 1.0296f}
                    , (byte) 0);

    /**
     * Fixed at construction; the byte-only constructor and toString branch on it.
     */
    public final byte mode;
    /**
     * Not final and untyped; every role casts it to its own type, so which methods can be used
     * depends on what was stored here.
     */
    public Object value;



    public ComposeDelegate(Object value, byte mode) {
        this.mode = mode;
        this.value = value;
    }

    /**
     * value stays null, so any method here that dereferences value fails on such an instance.
     */
    public ComposeDelegate(byte mode, boolean unused) {
        this.mode = mode;
    }

    /**
     * Always uses mode 23 and keeps host as value.
     */
    public ComposeDelegate(DeviceHost host, Context context) {
        this.mode = (byte) 23;

        this.value = host;
        new WeakReference<>(context);
        DeviceIdListener listener = new DeviceIdListener(this);

        // Listener callbacks go through a handler on the host's application looper, so they run on
        // that looper's thread instead of the caller's.
        HandlerWrapper handler = host.clock.createHandler(host.applicationLooper, null);
        context.registerDeviceIdChangeListener(handler::post, listener);
    }

    public ComposeDelegate(byte mode) {
        this.mode = mode;
        // Modes 9, 14, 17, 18 and 25 get a prepared container or cache; any other mode gets a
        // NodeProviderBridge that points back to this instance.
        switch (mode) {
            case 9:
                TimeUnit.MINUTES.getClass();
                TaskRunner taskRunner = TaskRunner.INSTANCE;
                taskRunner.getClass();
                this.value = new ExpiringCache(taskRunner);
                return;
            case 14:
                this.value = new SharedState((byte) 5);
                return;
            case 17:
                this.value = new SortedNodeSet(CoreUtils.DEPTH_COMPARATOR);
                return;
            case 18:
                this.value = new ConcurrentHashMap(16);
                return;
            case 25:
                this.value = new LinkedMap(5, 1.0f, false, (byte) 0);
                return;
            default:
                this.value = new NodeProviderBridge(this);
                return;
        }
    }


    /**
     * Fixed DRM answers: the nil scheme UUID and, below, the error state.
     */
    public UUID getSchemeUuid() {
        return C.UUID_NIL;
    }

    public int getState() {
        return DrmSession.STATE_ERROR;
    }

    /** Bit 4 of the mask takes the current width, bit 8 the current height. */
    public static void clipRectDefault(ComposeDelegate delegate, float right, float bottom, int mask) {
        DrawContext context = (DrawContext) delegate.value;
        // Mask bit 4 replaces right with the current width from the high half of the packed size;
        // for example, mask 12 clips to the whole current size and ignores both arguments.
        float width = (mask & 4) != 0 ? Float.intBitsToFloat((int) (context.getSize() >> 32)) : right;
        float height = (mask & 8) != 0 ? Float.intBitsToFloat((int) (context.getSize() & 4294967295L)) : bottom;
        context.getCanvas().clipRect(0.0f, 0.0f, width, height, 1);
    }

    /**
     * Each child reports here, and only the call that brings the pending count to zero builds the
     * merged groups and notifies the callback once.
     */
    public void onPrepared() {
        MergingPeriod period = (MergingPeriod) this.value;
        period.pendingPreparations--;
        if (period.pendingPreparations > 0) {
            return;
        }
        int groupCount = 0;
        for (ChildPeriod child : period.children) {
            child.assertIsPrepared();
            groupCount += child.groups.length;
        }
        // Two passes: the first sizes the array and the second fills it in child order. For
        // example, children with 2 and 3 groups give 5 slots, with the second child's groups at 2
        // to 4.
        TrackGroup[] trackGroups = new TrackGroup[groupCount];
        ChildPeriod[] children = period.children;
        int length = children.length;
        int childIndex = 0;
        int position = 0;
        while (childIndex < length) {
            ChildPeriod child = children[childIndex];
            child.assertIsPrepared();
            int count = child.groups.length;
            for (int groupIndex = 0; groupIndex < count; groupIndex++) {
                child.assertIsPrepared();
                trackGroups[position] = child.groups.get(groupIndex);
                position++;
            }
            childIndex++;
        }
        period.trackGroups = new TrackGroupArray(trackGroups);
        period.callback.onPrepared(period);
    }

    @Override
    public long calculatePosition(IntBounds anchorBounds, long windowSize, LayoutDirection layoutDirection, long popupSize) {
        // The offset comes from the Function0 in value and is evaluated on every call, so it can
        // change between positions.
        long offset = ((PackedOffset) ((Function0) this.value).invoke()).packed;
        // x is clamped with the layout direction (true only for Ltr), y is always clamped as if
        // true, and the two results are packed back with x high and y low.
        int x = PopupMath.clampPosition(anchorBounds.left + (int) (offset >> 32), (int) (popupSize >> 32), (int) (windowSize >> 32), layoutDirection == LayoutDirection.Ltr);
        return PopupMath.clampPosition(anchorBounds.top + (int) (offset & 4294967295L), (int) (popupSize & 4294967295L), (int) (windowSize & 4294967295L), true)
                & 4294967295L | (long) x << 32;
    }

    @Override
    public Handle createHandle() {
        // Every handle wraps the same SharedState held in value, so all handles share one state.
        return new StateHandle((SharedState) this.value);
    }

    /** 16 marks a colour that is not set. */
    public long resolveColor() {
        // Checks in order: the node's own colour, then a ColorLocals override, then the
        // ContentColorLocals value, stopping at the first set colour.
        ColorNode node = (ColorNode) this.value;
        long color = ((ColorSpec) node.colorState.current).color;
        if (color != 16L) {
            return color;
        }
        ColorOverride override = (ColorOverride) AnimatableFactory.currentValueOf(node, ColorLocals.KEY);
        if (override != null) {
            color = override.color;
            if (color != 16L) {
                return color;
            }
        }
        return ((ColorValue) AnimatableFactory.currentValueOf(node, ContentColorLocals.KEY)).value;
    }

    /**
     * This accessibility hook and the others below do nothing: they return false or null, or leave
     * the info unchanged.
     */
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return false;
    }

    public void release(EventDispatcher dispatcher) {
    }

    public void acquire(EventDispatcher dispatcher) {
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        // Passes the suspension marker straight back so the caller suspends; otherwise collection
        // is finished and Unit is returned.
        Object result = ((Flow) this.value).collect(new MappingCollector(collector, (byte) 4), continuation);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public void onContinueLoadingRequested(ChildPeriod child) {
        MergingPeriod period = (MergingPeriod) this.value;
        // Whichever child asks, the whole merged period asks to continue loading.
        period.callback.onContinueLoadingRequested(period);
    }

    @Override
    public Object approachAnimation(AnimationScope scope, Float offset, Float velocity, Function onFrame, SuspendLambda continuation) {
        // Animates from offset with velocity as the initial speed, using the DecaySpec held in
        // value, and reports each frame through onFrame.
        Object result = ResultUtils.animate(scope, offset.floatValue(), CoroutineUtils.animationSpec(0.0f, velocity.floatValue(), 28), (DecaySpec) this.value, onFrame, continuation);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return (AnimationResult) result;
    }

    @Override
    public ViewModel create(Class modelClass, CreationExtras extras) {
        // The first initializer whose modelClass equals the requested Kotlin class wins, in array
        // order.
        KClass kClass = JvmClassMappingKt.getKotlinClass(modelClass);
        ModelInitializer[] initializers = (ModelInitializer[]) this.value;
        ModelInitializer[] copy = Arrays.copyOf(initializers, initializers.length);

        ModelInitializer match = null;
        for (ModelInitializer initializer : copy) {
            if (initializer.modelClass.equals(kClass)) {
                match = initializer;
                break;
            }
        }
        // A missing initializer and one that returns null both end in IllegalArgumentException naming the
        // class.
        ViewModel model = match != null ? (ViewModel) match.initializer.invoke(extras) : null;
        if (model != null) {
            return model;
        }

        throw new IllegalArgumentException("No initializer set for given class " + kClass.getQualifiedName());
    }

    /**
     * If loading has already reached state 1, it returns a constant true right away. Otherwise it
     * returns a false state that the LoadCallback updates later.
     */
    public ReadableState observeLoaded() {
        LoadRegistry registry = LoadRegistry.getInstance();
        if (registry.getLoadState() == 1) {
            return new ConstantState(true);
        }

        MutableValueState state = States.mutableStateOf(Boolean.FALSE);
        LoadCallback callback = new LoadCallback(state, this);
        ((ReadWriteLock) registry.lock).writeLock().lock();
        try {
            if (registry.loadState != 1 && registry.loadState != 2) {
                registry.pendingCallbacks.add(callback);
            } else {
                Handler handler = registry.mainHandler;
                byte loadState = registry.loadState;
                List callbacks = Arrays.asList(new LoadCallback[]{callback});
                handler.post(new CallbackDispatcher(callbacks, loadState, null));
            }
        } finally {
            ((ReadWriteLock) registry.lock).writeLock().unlock();
        }
        return state;
    }

    /**
     * Shrinks the drawing size and moves the origin; for example, 100x50 with inset(10, 5, 10, 5)
     * becomes 80x40 with the origin at (10, 5).
     */
    public void inset(float left, float top, float right, float bottom) {
        DrawContext context = (DrawContext) this.value;
        Canvas canvas = context.getCanvas();
        float newWidth = Float.intBitsToFloat((int) (context.getSize() >> 32)) - (left + right);
        float newHeight = Float.intBitsToFloat((int) (context.getSize() & 4294967295L)) - (top + bottom);
        long widthBits = Float.floatToRawIntBits(newWidth);
        long heightBits = 4294967295L & ((long) Float.floatToRawIntBits(newHeight));
        long newSize = (heightBits & 4294967295L) | (widthBits << 32);
        float packedWidth = Float.intBitsToFloat((int) (newSize >> 32));
        boolean nonNegative = false;
        // Negative results raise IllegalArgumentException before setSize is reached.
        if ((packedWidth >= 0.0f) && Float.intBitsToFloat((int) (newSize & 4294967295L)) >= 0.0f) {
            nonNegative = true;
        }
        if (!nonNegative) {
            throw new IllegalArgumentException("Width and height must be greater than or equal to zero");
        }
        // Size changes only after the check passes, so a failing inset leaves both the size and
        // the canvas unchanged.
        context.setSize(newSize);

        canvas.translate(left, top);
    }

    public void translateBy(float dx, float dy) {
        DrawContext context = (DrawContext) this.value;
        context.getCanvas().translate(dx, dy);
    }

    @Override
    public String toString() {
        // Mode 0 is the Bradford constant; mode 17 shows the contents of the node set.
        switch (this.mode) {
            case 0:
                return "Bradford";
            case 17:
                return ((SortedNodeSet) this.value).toString();
            default:
                return super.toString();
        }
    }

    public ExtraInfo getExtra() {
        return null;
    }

    public boolean remove(TreeNode node) {
        // Only attached nodes may be removed, and value must be the SortedNodeSet created for mode
        // 17.
        if (!node.isAttached()) {
            throw new IllegalStateException("DepthSortedSet.remove called on an unattached node");
        }

        return ((SortedNodeSet) this.value).remove(node);
    }

    public void requireValue() {
        ValueHolder holder = (ValueHolder) this.value;
        holder.getClass();
    }

    public CryptoConfig getCryptoConfig() {
        return (CryptoConfig) this.value;
    }

    public void add(TreeNode node) {
        if (!node.isAttached()) {
            throw new IllegalStateException("DepthSortedSet.add called on an unattached node");
        }

        ((SortedNodeSet) this.value).add(node);
    }

    public void addExtraDataToAccessibilityNodeInfo(int virtualViewId, AccessibilityNodeInfoCompat info, String key, Bundle arguments) {
    }

    public AccessibilityNodeInfoCompat createAccessibilityNodeInfo(int virtualViewId) {
        return null;
    }

    public AccessibilityNodeInfoCompat findFocus(int focus) {
        return null;
    }

    public void rotateAround(float degrees, long pivot) {
        Canvas canvas = ((DrawContext) this.value).getCanvas();
        // Moving to the pivot, rotating and moving back makes the rotation turn around the pivot
        // instead of around the canvas origin.
        canvas.translate(Float.intBitsToFloat((int) (pivot >> 32)), Float.intBitsToFloat((int) (pivot & 4294967295L)));
        canvas.rotate(degrees);
        canvas.translate(-Float.intBitsToFloat((int) (pivot >> 32)), -Float.intBitsToFloat((int) (pivot & 4294967295L)));
    }

    public void scaleAround(float sx, float sy, long pivot) {
        Canvas canvas = ((DrawContext) this.value).getCanvas();
        // Same pattern as rotateAround: scaling happens about the pivot, so the pivot point stays
        // where it is.
        canvas.translate(Float.intBitsToFloat((int) (pivot >> 32)), Float.intBitsToFloat((int) (pivot & 4294967295L)));

        canvas.scale(sx, sy);
        canvas.translate(-Float.intBitsToFloat((int) (pivot >> 32)), -Float.intBitsToFloat((int) (pivot & 4294967295L)));
    }

    public void writeByte(byte b) {
        ((Parcel) this.value).writeByte(b);
    }

    public void writeFloat(float f) {
        ((Parcel) this.value).writeFloat(f);
    }

    /** Writes the unit type as a tag, then the value unless the type is unset. */
    public void writeSpacing(long spacing) {
        // Tags 1 and 2 stand for the two known unit types; tag 0 is used otherwise.
        long type = TextUnitMath.rawType(spacing);
        int tag = 0;
        if (!UnitTypes.same(type, 0)) {
            if (UnitTypes.same(type, 4294967296L)) {
                tag = 1;
            } else if (UnitTypes.same(type, 8589934592L)) {
                tag = 2;
            }
        }

        writeByte((byte) tag);
        // The float follows only when the type is not 0, so a reader sees an unset spacing as a
        // lone tag byte.
        if (!UnitTypes.same(TextUnitMath.rawType(spacing), 0)) {
            writeFloat(TextUnitMath.rawValue(spacing));
        }
    }
}
