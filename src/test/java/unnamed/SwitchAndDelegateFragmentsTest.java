/*
 * Calls SwitchFunction and ComposeDelegate directly, building each with its arguments and a byte
 * that picks what the instance computes, and checks the results under Robolectric at SDK 35. The
 * computations covered are the following. Fonts are matched by weight, with a load cache and
 * fallbacks. Freshness chooses the semantics and the badge brush. Offsets are placed, and lazy
 * grid lines are split. A guarded task is registered for an attachment. Canvas transforms are
 * applied around a pivot. Popups are positioned. Prepared media periods are merged, and a view
 * model factory creates models. Spacing is written to a Parcel. Two helpers pack pairs of floats
 * or ints into one long for sizes, offsets and positions.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.media3.common.Format;
import androidx.media3.common.TrackGroup;
import androidx.media3.exoplayer.source.TrackGroupArray;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.Pair;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** SwitchFunction's and ComposeDelegate's computing kinds and modes. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SwitchAndDelegateFragmentsTest {
    /**
     * An empty concrete model class for the factory checks.
     */
    public static final class Model extends ViewModel {
    }

    /**
     * Puts x's raw float bits in the high 32 bits and y's in the low 32; the mask stops y's sign
     * bit from filling the high half.
     */
    private static long floats(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /**
     * ints(3, -4) masks -4 to 0xFFFFFFFC, so the high half still holds 3.
     */
    private static long ints(int x, int y) {
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }

    private static FontRequest font(int weight) {
        FontRequest font = new FontRequest();
        font.weight = new Weight(weight);
        return font;
    }

    /** A resolver whose loader gives "font<weight>" (null for 0) and records what it loaded. */
    private static FontResolver resolver(List<Object> loaded) {
        // The loader records each weight it is asked for. Weight 0 returns null, which stands for
        // a failed load, so tests can count loads and see the fallback.
        return new FontResolver(new FontContext(new FontCache(), null), font -> {
            loaded.add(font.weight.value);
            return font.weight.value == 0 ? null : "font" + font.weight.value;
        }, params -> "fallback", new FontResolver.TypefaceHolder(new TypefaceFactory(0)));
    }

    private static Object resolve(FontResolver resolver, int weight, FontRequest... fonts) {
        // Wraps the fonts in a family and asks for the given weight; byte 12 makes the function
        // resolve a typeface.
        ResolveParams params = new ResolveParams(new FontListFamily(Arrays.asList(fonts)), new Weight(weight), 0, null);
        return ((ResolvedTypeface) new SwitchFunction(resolver, params, (byte) 12).invoke(null)).value;
    }

    @Test
    public void fontWeightMatchingAndCache() {
        List<Object> loaded = new ArrayList<>();
        FontResolver r = resolver(loaded);
        // An exact weight match wins.
        assertEquals("font700", resolve(r, 700, font(400), font(700)));
        // lighter than normal: the nearest lighter, else the nearest heavier
        assertEquals("font100", resolve(r, 300, font(100), font(500)));
        assertEquals("font500", resolve(r, 300, font(500), font(700)));
        // heavier than bold: the nearest heavier, else the nearest lighter
        assertEquals("font900", resolve(r, 800, font(700), font(900)));
        assertEquals("font700", resolve(r, 800, font(600), font(700)));
        // normal to bold: the nearest heavier up to bold, else lighter, else above bold
        assertEquals("font600", resolve(r, 500, font(400), font(600)));
        // Between normal and bold, nothing heavier up to 700 exists here, so 400 is chosen over
        // 900.
        assertEquals("font400", resolve(r, 500, font(400), font(900)));
        assertEquals("font900", resolve(r, 500, font(900)));
        // a font loads once (the cache answers after); a failed load is kept and falls back
        loaded.clear();
        FontRequest once = font(300);
        resolve(r, 300, once);
        resolve(r, 300, once);
        FontRequest failing = font(0);
        assertEquals("fallback", resolve(r, 0, failing));
        assertEquals("fallback", resolve(r, 0, failing));
        assertEquals(Arrays.asList(300, 0), loaded);
        // A family with no fonts goes straight to the fallback.
        assertEquals("fallback", resolve(r, 400));
        // a load that throws is kept as failed, and each request falls back for its own weight
        FontResolver throwing = new FontResolver(new FontContext(new FontCache(), null), font -> {
            loaded.add(font.weight.value);
            throw new IllegalStateException("no font");
        }, params -> "fallback" + params.weight.value, new FontResolver.TypefaceHolder(new TypefaceFactory(0)));
        FontRequest broken = font(500);
        assertEquals("fallback400", resolve(throwing, 400, broken));
        assertEquals("fallback700", resolve(throwing, 700, broken));
        // broken was loaded once across its two requests, so only 500 is added.
        assertEquals(Arrays.asList(300, 0, 500), loaded);
    }

    @Test
    public void freshnessSemanticsAndBadgeBrush() {
        UiNode active = new UiNode();
        // Active marks the node as selected, Fresh sets the given text as its state description,
        // and Idle sets neither.
        new SwitchFunction(Freshness.Active, "Nuevo", (byte) 20).invoke(new SemanticsReceiver(active));
        assertEquals(Boolean.TRUE, active.selected);
        assertNull(active.stateDescription);
        UiNode fresh = new UiNode();
        new SwitchFunction(Freshness.Fresh, "Nuevo", (byte) 20).invoke(new SemanticsReceiver(fresh));
        assertEquals("Nuevo", fresh.stateDescription);
        assertNull(fresh.selected);
        UiNode idle = new UiNode();
        new SwitchFunction(Freshness.Idle, "Nuevo", (byte) 20).invoke(new SemanticsReceiver(idle));
        assertNull(idle.selected);
        assertNull(idle.stateDescription);

        // With byte 21 the function returns the scope it was given, after setting a draw-behind
        // operation on it. The brush is a solid end color for Fresh, a solid start color for Idle,
        // and a LinearGradient shader for Active.
        BrushSpec spec = new BrushSpec(ColorValue.fromArgb(0xFF112233L), ColorValue.fromArgb(0xFF445566L));
        DrawResult scope = new DrawResult(floats(100f, 50f));
        assertSame(scope, new SwitchFunction(Freshness.Fresh, spec, (byte) 21).invoke(scope));
        assertEquals(spec.endColor, ((SolidBrush) ((DrawOp) scope.drawBehind).wrapper.brush).color);
        new SwitchFunction(Freshness.Idle, spec, (byte) 21).invoke(scope);
        assertEquals(spec.startColor, ((SolidBrush) ((DrawOp) scope.drawBehind).wrapper.brush).color);
        new SwitchFunction(Freshness.Active, spec, (byte) 21).invoke(scope);
        assertTrue(((ShaderBrush) ((DrawOp) scope.drawBehind).wrapper.brush).shader instanceof android.graphics.LinearGradient);
    }

    @Test
    public void offsetPlacementAndGridLines() {
        OffsetModifier offset = new OffsetModifier();
        offset.offsetX = 1.6f;
        offset.offsetY = -2f;
        Placeable placeable = new Placeable();
        PlacementScope scope = new PlacementScope();
        scope.density = 2f;
        // Offsets of 1.6 and -2 at density 2 become 3.2 and -4, and the item is placed at (3, -4).
        new SwitchFunction(offset, placeable, (byte) 23).invoke(scope);
        assertEquals(ints(3, -4), placeable.position);
        assertNull(placeable.layerBlock);
        // With clipping on, the position is the same but a layer block is attached.
        offset.clipEnabled = true;
        new SwitchFunction(offset, placeable, (byte) 23).invoke(scope);
        assertEquals(ints(3, -4), placeable.position);
        assertTrue(placeable.layerBlock != null);

        // Every line splits into spans 3 and 4 with a split value of 2, and an item's segment is
        // its index modulo 3.
        Splitter splitter = new Splitter() {
            @Override
            public SplitResult split(int line) {
                return new SplitResult(2, Arrays.asList(new GridSpan(3), new GridSpan(4)));
            }

            @Override
            public int segmentIndexOf(int item) {
                return item % 3;
            }
        };
        LineMeasurer measurer = new LineMeasurer() {
            @Override
            public long widthOf(int start, int span) {
                return start * 100L + span;
            }
        };
        // The widths trace as widthOf(0, 3) = 3 and widthOf(3, 4) = 304, so each start is the sum
        // of the spans before it. The pairs' first values count up from the split result's 2.
        List<?> line = (List<?>) new SwitchFunction(splitter, measurer, (byte) 15).invoke(0);
        assertEquals(2, line.size());
        assertEquals(2, ((Pair<?, ?>) line.get(0)).getFirst());
        assertEquals(3L, ((PackedLong) ((Pair<?, ?>) line.get(0)).getSecond()).value);
        assertEquals(3, ((Pair<?, ?>) line.get(1)).getFirst());
        assertEquals(304L, ((PackedLong) ((Pair<?, ?>) line.get(1)).getSecond()).value);
        // The measurer needs the splitter before byte 16 can use it.
        measurer.splitter = splitter;
        LazyGridMeasuredItemProvider items = new LazyGridMeasuredItemProvider() {
            @Override
            public Object getAndMeasure(int index, long constraints, int lane, int span, Object options) {
                return index + ":" + constraints + ":" + span;
            }
        };
        // The provider echoes its arguments, so the string shows index 5 together with the
        // constraints and span the function passed.
        assertEquals("5:2:2", new SwitchFunction(measurer, items, (byte) 16).invoke(5));
    }

    @Test
    public void guardedTaskForAnAttachmentWithoutTracker() {
        Subscriber subscriber = new Subscriber();
        Attachment attachment = new Attachment();
        attachment.handle = new Object();
        attachment.scheduler = new Scheduler();
        // With no source the function returns null and schedules nothing.
        assertNull(new SwitchFunction(subscriber, attachment, (byte) 5).invoke(null));
        subscriber.source = new SourceHandle();
        // With a source, one task targeting the attachment's handle is scheduled and recorded in
        // the source's first state. Disposing the result removes it from the scheduler.
        DisposableEffectResult result = (DisposableEffectResult) new SwitchFunction(subscriber, attachment, (byte) 5).invoke(null);
        GuardedTask task = (GuardedTask) attachment.scheduler.tasks.get(0);
        assertSame(attachment.handle, task.config.target);
        assertTrue(task.enabled);
        assertTrue(task.owner instanceof Scope);
        assertEquals(Arrays.asList(task), subscriber.source.states.get(0).handles);
        result.dispose();
        assertTrue(attachment.scheduler.tasks.isEmpty());
        // With a tracker present, the handle goes to the tracker.
        subscriber.tracker = new TouchState();
        new SwitchFunction(subscriber, attachment, (byte) 5).invoke(null);
        assertEquals(Arrays.asList(attachment.handle), subscriber.tracker.handles);
    }

    @Test
    public void drawTransformsTranslateAroundThePivot() {
        List<String> calls = new ArrayList<>();
        // The proxy Canvas records every call with its arguments, so the exact order of operations
        // can be compared.
        Canvas canvas = (Canvas) Proxy.newProxyInstance(Canvas.class.getClassLoader(), new Class<?>[] {Canvas.class},
                (proxy, method, args) -> {
                    calls.add(method.getName() + Arrays.toString(args));
                    return null;
                });
        DrawContext context = new DrawContext(canvas, floats(100f, 50f));
        ComposeDelegate transform = new ComposeDelegate(context, (byte) 1);
        // Scaling or rotating around the pivot (10, 20) translates to it, transforms, then
        // translates back. The inset shrinks the 100 by 50 size by 10 + 10 and 5 + 5, giving 80 by
        // 40.
        transform.scaleAround(2f, 3f, floats(10f, 20f));
        transform.rotateAround(90f, floats(10f, 20f));
        transform.translateBy(5f, 6f);
        transform.inset(10f, 5f, 10f, 5f);
        ComposeDelegate.clipRectDefault(transform, 7f, 8f, 4);
        assertEquals(Arrays.asList("translate[10.0, 20.0]", "scale[2.0, 3.0]", "translate[-10.0, -20.0]",
                "translate[10.0, 20.0]", "rotate[90.0]", "translate[-10.0, -20.0]", "translate[5.0, 6.0]",
                "translate[10.0, 5.0]", "clipRect[0.0, 0.0, 80.0, 8.0, 1]"), calls);
        assertEquals(floats(80f, 40f), context.getSize());
        // Insets of 50 + 50 exceed the 80 width that remains, which is rejected.
        assertThrows(IllegalArgumentException.class, () -> transform.inset(50f, 0f, 50f, 0f));
    }

    @Test
    public void popupPositionMergedPeriodAndFactory() {
        ComposeDelegate provider = new ComposeDelegate((Function0) () -> new PackedOffset(ints(5, 6)), (byte) 3);
        long window = ints(200, 100);
        long popup = ints(50, 30);
        // In Ltr the popup starts at the anchor's left edge plus the offset: 10 + 5 = 15 and 20 +
        // 6 = 26.
        assertEquals(ints(15, 26), provider.calculatePosition(new IntBounds(10, 20, 30, 40), window, LayoutDirection.Ltr, popup));
        // no room after the anchor: the popup ends at it; in Rtl it ends at it whenever it fits
        assertEquals(ints(135, 26), provider.calculatePosition(new IntBounds(180, 20, 190, 40), window, LayoutDirection.Ltr, popup));
        // In Rtl it ends at the anchor's left edge 95: 95 - 50 + 5 = 50.
        assertEquals(ints(50, 26), provider.calculatePosition(new IntBounds(95, 20, 190, 40), window, LayoutDirection.Rtl, popup));

        ChildPeriod[] children = {new ChildPeriod(), new ChildPeriod()};
        String[] ids = {"a0", "a1", "b0", "b1", "b2"};
        TrackGroup[] groups = new TrackGroup[5];
        for (int i = 0; i < 5; i++) {
            groups[i] = new TrackGroup(new Format.Builder().setId(ids[i]).build());
        }
        children[0].groups = new TrackGroupArray(groups[0], groups[1]);
        children[1].groups = new TrackGroupArray(groups[2], groups[3], groups[4]);
        // Both children are prepared, holding 2 and 3 track groups.
        children[0].prepared = children[1].prepared = true;
        List<String> events = new ArrayList<>();
        MergingPeriod period = new MergingPeriod(children, new MergingPeriod.Callback() {
            @Override
            public void onPrepared(MergingPeriod p) {
                events.add("prepared " + p.trackGroups.length);
            }

            @Override
            public void onContinueLoadingRequested(MergingPeriod p) {
                events.add("continue");
            }
        });
        ComposeDelegate callback = new ComposeDelegate(period, (byte) 3);
        // The first callback does nothing; the second completes both children and reports all 5
        // merged groups.
        callback.onPrepared();
        assertTrue(events.isEmpty());
        callback.onPrepared();
        callback.onContinueLoadingRequested(children[1]);
        assertEquals(Arrays.asList("prepared 5", "continue"), events);
        // Merging keeps the child order, so index 2 is the second child's first group.
        assertSame(groups[2], period.trackGroups.get(2));

        Model first = new Model();
        // Two initializers are given for the same class, and create returns the first one's model.
        ComposeDelegate factory = new ComposeDelegate(new ModelInitializer[] {
                new ModelInitializer(JvmClassMappingKt.getKotlinClass(Model.class), extras -> first),
                new ModelInitializer(JvmClassMappingKt.getKotlinClass(Model.class), extras -> new Model())}, (byte) 3);
        assertSame(first, factory.create(Model.class, CreationExtras.Empty.INSTANCE));
        IllegalArgumentException missing = assertThrows(IllegalArgumentException.class,
                () -> factory.create(ViewModel.class, CreationExtras.Empty.INSTANCE));
        assertEquals("No initializer set for given class androidx.lifecycle.ViewModel", missing.getMessage());
    }

    @Test
    public void spacingIsWrittenAsUnitTagThenValue() {
        Parcel parcel = Parcel.obtain();
        ComposeDelegate encoder = new ComposeDelegate(parcel, (byte) 3);
        // Each value packs a unit tag in the high 32 bits and a float's raw bits in the low 32. It
        // is written as a tag byte followed by the float, except that tag 0 writes the byte alone.
        encoder.writeSpacing((1L << 32) | Float.floatToRawIntBits(12f));
        encoder.writeSpacing(0L);
        encoder.writeSpacing((2L << 32) | Float.floatToRawIntBits(1.5f));
        // Rewinds to the start so the reads follow the order of the writes.
        parcel.setDataPosition(0);
        assertEquals(1, parcel.readByte());
        assertEquals(12f, parcel.readFloat(), 0f);
        assertEquals(0, parcel.readByte());
        assertEquals(2, parcel.readByte());
        assertEquals(1.5f, parcel.readFloat(), 0f);
        parcel.recycle();
    }
}
