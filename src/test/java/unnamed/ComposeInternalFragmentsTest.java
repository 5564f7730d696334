/*
 * Calls small compose-internal classes directly, without Robolectric, and checks the values each
 * one computes. The cases include interpolation curves, rectangle arithmetic, a list's sampling
 * window, animated placement offsets and a static arc-length table. Others cover a drag event
 * loop, value equality, curve selection, a layer animation step, a gesture latch, selection
 * semantics and a touch handler that must be set before use. Several classes choose their behavior
 * from a trailing byte, so the same class appears with different bytes. Sizes and positions are
 * packed as two 32-bit ints in one long, built by pack.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import org.junit.Test;
import kotlin.jvm.functions.Function0;

/** Compose-internal fragments: what they compute. */
public class ComposeInternalFragmentsTest {
    @Test
    public void powerInterpolatorTakesRootOrPowerOfNonNegativeInput() {
        // The trailing byte picks the curve: 0 takes the root and 1 raises to the power, so 0.25
        // gives 0.5 and 0.0625.
        PowerInterpolator root = new PowerInterpolator(2.0, (byte) 0);
        PowerInterpolator power = new PowerInterpolator(2.0, (byte) 1);
        assertEquals(0.5, root.interpolate(0.25), 1e-12);
        assertEquals(0.0625, power.interpolate(0.25), 1e-12);
        // Negative input gives 0 in both variants.
        assertEquals(0.0, root.interpolate(-4.0), 0.0);
        assertEquals(0.0, power.interpolate(-4.0), 0.0);
        // Variant 2 with exponent 3 also raises: 2 cubed is 8.
        assertEquals(8.0, new PowerInterpolator(3.0, (byte) 2).interpolate(2.0), 1e-12);
    }

    @Test
    public void mutableRectIntersectsOffsetsAndPrints() {
        // Centers are the midpoints of each span: 10 / 2 and 20 / 2.
        MutableRect rect = new MutableRect(0f, 0f, 10f, 20f);
        assertEquals(5f, rect.getCenterX(), 0f);
        assertEquals(10f, rect.getCenterY(), 0f);
        // The packed offset moves x by 1.5 and y by 2.0, as the printed bounds show.
        rect.offset(0x3FC0000040000000L);
        assertEquals("[1.5 2.0 11.5 22.0]", rect.toString());
        // Intersection keeps the larger left and top and the smaller right and bottom: max(1.5,
        // 5), max(2, 10), min(11.5, 30), min(22, 15).
        rect.intersect(5f, 10f, 30f, 15f);
        assertEquals("[5.0 10.0 11.5 15.0]", rect.toString());
        assertFalse(rect.isEmpty());
        // The new left edge 20 lies past the current right edge 11.5, so the rect becomes empty.
        rect.intersect(20f, 0f, 30f, 5f);
        assertTrue(rect.isEmpty());
        // A no-argument rect starts at the origin, so after the offset both corners sit at (1.5,
        // 2.0); it and its copy print in different formats.
        MutableRect plain = new MutableRect();
        plain.offset(0x3FC0000040000000L);
        assertEquals("MutableRect(1.5, 2.0, 1.5, 2.0)", plain.toString());
        assertEquals("[1.5 2.0 1.5 2.0]", new MutableRect(plain).toString());
    }

    /**
     * x goes into the high 32 bits and y into the low; the mask stops a negative y from filling
     * the high half with ones.
     */
    private static long pack(int x, int y) {
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }

    @Test
    public void sampleWindowMovesTheNearestRangeByWindows() {
        SampleWindow list = new SampleWindow(0, 0, (byte) 1);
        // Byte 1 gives the list variant; at index 0 its range is 0..129.
        assertEquals("0..129", list.nearestRange.getValue().toString());
        list.update(75, 5);
        assertEquals(75, list.index.get());
        assertEquals(5, list.scrollOffset.get());
        // The asserted ranges fit start = floor(index / 30) * 30 - 100, clamped at 0, and end =
        // floor(index / 30) * 30 + 129: index 75 gives 60, so 0..189; index 250 gives 240, so
        // 140..369.
        assertEquals("0..189", list.nearestRange.getValue().toString());
        list.update(250, 0);
        assertEquals("140..369", list.nearestRange.getValue().toString());
        SampleWindow grid = new SampleWindow(300, 0, (byte) 0);
        // The grid variant, byte 0, gives a wider range: 70..559 at index 300.
        assertEquals("70..559", grid.nearestRange.getValue().toString());
        try {
            list.update(-1, 0);
            fail();
        } catch (IllegalArgumentException expected) {
            // The two variants reject a negative index with different messages; only the list
            // variant appends the index.
            assertEquals("Index should be non-negative (-1)", expected.getMessage());
        }
        try {
            grid.update(-1, 0);
            fail();
        } catch (IllegalArgumentException expected) {
            assertEquals("Index should be non-negative", expected.getMessage());
        }
        // The rejected update leaves the grid's index unchanged.
        assertEquals(300, grid.index.get());
    }

    @Test
    public void offsetAdjusterPlacesAlignedContentAtTheOffsetPlusDelta() {
        AnimatedPlacementNode node = new AnimatedPlacementNode();
        // This alignment centers content: (100 - 10) / 2 = 45 across and (50 - 20) / 2 = 15 down.
        node.alignment = (size, space, direction) -> pack(((int) (space >> 32) - (int) (size >> 32)) / 2,
                ((int) space - (int) size) / 2);
        node.lookaheadState.active = true;
        LayoutPlaceable placeable = new LayoutPlaceable();
        placeable.apparentOffset = pack(100, 200);
        LayerConfig layer = new LayerConfig();
        ReadableState offset = () -> new PackedOffset(pack(3, -4));
        // Arguments in use: animated offset (3, -4), content size (10, 20), space (100, 50), the
        // placeable, a delta of (1, 1) and a layer.
        new OffsetAdjuster(node, offset, 0L, pack(10, 20), pack(100, 50), placeable, pack(1, 1), layer)
                .invoke(new PlacementScope());
        // Position sums alignment, animated offset, delta and the placeable's apparent offset: 45
        // + 3 + 1 + 100 across, 15 - 4 + 1 + 200 down.
        assertEquals(pack(45 + 3 + 1 + 100, 15 - 4 + 1 + 200), placeable.position);
        // The active lookahead state stores the animated offset.
        assertEquals(pack(3, -4), node.lookaheadState.offset);
        assertTrue(placeable.layer == layer);

        AnimatedPlacementNode plain = new AnimatedPlacementNode();
        LayoutPlaceable other = new LayoutPlaceable();
        // With no offset state and an inactive lookahead, the content lands exactly at the delta
        // and the lookahead offset stays 0.
        new OffsetAdjuster(plain, null, 0L, pack(10, 20), pack(100, 50), other, pack(-2, 7), null)
                .invoke(new PlacementScope());
        assertEquals(pack(-2, 7), other.position);
        assertEquals(0L, plain.lookaheadState.offset);
    }

    @Test
    public void arcLengthTableBuildsOnlyStraightSegmentsForItsConstantInputs() throws Exception {
        // Loading with initialize set to true runs the static initializer, so the tables exist
        // before they are read.
        Class.forName("unnamed.ArcLengthTable", true, getClass().getClassLoader());
        // Its one segment runs from (0, 0) to (0, 0) in mode 3, so no chord table is filled.
        for (float length : ArcSpline.curveLengths) {
            assertEquals(0f, length, 0f);
        }
        // the segment is kept with its table of 101 slots
        assertEquals(1, ArcLengthTable.segments.length);
        assertEquals(101, ArcLengthTable.segments[0].lut.length);
    }

    @Test
    public void dragLoopEndsWhenThereIsNoChannelToReceiveFrom() throws Exception {
        // A progress event is handed on; with no channel nothing more can arrive.
        Ref.ObjectRef<Object> held = new Ref.ObjectRef<>();
        // The ObjectRef holds the pending event that the loop hands on first.
        held.element = new ProgressEvent(5L);
        List<Object> progress = new ArrayList<>();
        Function1<Object, Object> onProgress = event -> {
            progress.add(event);
            return Unit.INSTANCE;
        };
        // The loop runs on a daemon thread with a bounded join, so a loop that never ends fails
        // the test instead of hanging the run.
        Thread loop = new Thread(() -> new ResourceCoroutine(held, new EventSource(), null, (byte) 3).invoke(onProgress, null));
        loop.setDaemon(true);
        loop.start();
        loop.join(5000);
        assertFalse(loop.isAlive());
        // Exactly the one held event was delivered before the loop ended.
        assertEquals(1, progress.size());
    }

    @Test
    public void changeSizeComparesAllFourFields() {
        Alignment start = (size, space, direction) -> 0L;
        Alignment end = (size, space, direction) -> space - size;
        // Halving the packed long halves both ints when each is even: pack(10, 20) / 2 is pack(5,
        // 10).
        Function1 half = size -> (Long) size / 2;
        // An empty anonymous spec equals only itself, so every factory here shares this one
        // instance.
        FiniteAnimationSpec spec = new FiniteAnimationSpec() {
        };
        ChangeSize a = new ChangeSize(start, half, spec, true);
        ChangeSize b = new ChangeSize(start, half, spec, true);
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertEquals(pack(5, 10), a.size.invoke(pack(10, 20)));
        // Changing clip, alignment or size alone each breaks equality.
        assertNotEquals(a, new ChangeSize(start, half, spec, false));
        assertNotEquals(a, new ChangeSize(end, half, spec, true));
        assertNotEquals(a, new ChangeSize(start, size -> size, spec, true));
        // Fields print in constructor order, each through its own toString.
        assertEquals("ChangeSize(alignment=" + start + ", size=" + half + ", animationSpec=" + spec + ", clip=true)",
                a.toString());
    }

    @Test
    public void floatScaleFunctionTakesTheSmallestOrLargestCurveValue() {
        // At 1 the curves give 2 and 4; at 5 they give 10 and 8.
        Curve[] curves = {(scope, x) -> x * 2f, (scope, x) -> x + 3f};
        // Byte 0 takes the smallest value and byte 1 the largest.
        assertEquals(2f, new FloatScaleFunction(curves, (byte) 0).invoke(new PlacementScope(), 1f));
        assertEquals(4f, new FloatScaleFunction(curves, (byte) 1).invoke(new PlacementScope(), 1f));
        assertEquals(10f, new FloatScaleFunction(curves, (byte) 1).invoke(new PlacementScope(), 5f));
    }

    @Test
    public void animationStepPopsTheLayerByProgress() {
        // Progress starts at 0.1; snapTo moves it directly to the next checked point.
        AnimatedValue progress = new AnimatedValue(0.1f);
        AnimationStep step = new AnimationStep(10f, progress, (byte) 1);
        LayerScope layer = new LayerScope();
        step.invoke(layer);
        // At 0.1 the layer is shrunk, partly faded in, shifted to translationY -11.6, and not
        // rotated.
        assertEquals(0.592f, layer.layerProperties.scaleX, 1e-5f);
        assertEquals(0.4f, layer.layerProperties.alpha, 1e-5f);
        assertEquals(-11.6f, layer.layerProperties.translationY, 1e-5f);
        assertEquals(0f, layer.layerProperties.rotationZ, 0f);
        progress.snapTo(0.725f);
        step.invoke(layer);
        assertEquals(1.04f, layer.layerProperties.scaleY, 1e-5f);
        // By 0.725, alpha has reached 1, the scale has passed 1 and the layer is rotated by -5.
        assertEquals(1f, layer.layerProperties.alpha, 0f);
        assertEquals(-8f, layer.layerProperties.translationY, 0f);
        assertEquals(-5f, layer.layerProperties.rotationZ, 1e-5f);
        progress.snapTo(0.9f);
        step.invoke(layer);
        // At 0.9, alpha falls back to 0.5.
        assertEquals(0.5f, layer.layerProperties.alpha, 1e-5f);
    }

    @Test
    public void animationStepLatchesAWaitingGestureInItsAngleRange() {
        Flag flag = new Flag();
        // A waiting horizontal gesture at 20 latches the flag and returns false.
        assertEquals(false, new AnimationStep(flag, 20f, (byte) 2).invoke(new GestureEvent("waiting", Orientation.Horizontal)));
        assertTrue(flag.value);
        // A non-waiting event also returns false.
        assertEquals(false, new AnimationStep(flag, 60f, (byte) 2).invoke(new GestureEvent("moving", null)));
        Flag other = new Flag();
        // A horizontal gesture at 45, a vertical one at 20 and a waiting gesture with no
        // orientation all return true and leave the flag alone.
        assertEquals(true, new AnimationStep(other, 45f, (byte) 2).invoke(new GestureEvent("waiting", Orientation.Horizontal)));
        assertEquals(true, new AnimationStep(other, 20f, (byte) 2).invoke(new GestureEvent("waiting", Orientation.Vertical)));
        assertEquals(true, new AnimationStep(other, 20f, (byte) 2).invoke(new GestureEvent("waiting", null)));
        assertFalse(other.value);
        // A vertical gesture at 45 latches, so each orientation latches at only one of the two
        // angles.
        assertEquals(false, new AnimationStep(other, 45f, (byte) 2).invoke(new GestureEvent("waiting", Orientation.Vertical)));
        assertTrue(other.value);
    }

    @Test
    public void selectableNodeAddsSelectedToItsClickSemantics() {
        Function0 onClick = () -> null;
        // With the fourth flag true and role 4, the semantics get selected, the role and the given
        // click action.
        SelectableNode node = new SelectableNode(null, null, false, true, null, new SemanticRole(4), onClick);
        node.selected = true;
        UiNode target = new UiNode();
        node.applySemantics(new SemanticsReceiver(target));
        assertEquals(Boolean.TRUE, target.selected);
        assertEquals(4, target.role.value);
        assertTrue(target.onClick == onClick);
        // With the fourth flag false and selected never set, selected is false and no click action
        // is added.
        SelectableNode disabled = new SelectableNode(null, null, false, false, null, null, onClick);
        UiNode plain = new UiNode();
        disabled.applySemantics(new SemanticsReceiver(plain));
        assertEquals(Boolean.FALSE, plain.selected);
        assertTrue(plain.onClick == null);
    }

    @Test
    public void touchHandlerHolderNeedsItsHandlerSet() {
        // Reading before setting throws Kotlin's UninitializedPropertyAccessException, whose
        // message names onTouchEvent.
        TouchHandlerHolder holder = new TouchHandlerHolder();
        try {
            holder.getOnTouchEvent();
            fail();
        } catch (kotlin.UninitializedPropertyAccessException expected) {
            assertTrue(expected.getMessage().contains("onTouchEvent"));
        }
        Function1 listener = event -> Boolean.TRUE;
        holder.onTouchEvent = listener;
        assertTrue(holder.getOnTouchEvent() == listener);
        // The holder's dispatcher is owned by the holder itself.
        assertTrue(holder.dispatcher.owner == holder);
    }
}
