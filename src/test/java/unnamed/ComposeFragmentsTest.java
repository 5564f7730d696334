/*
 * Drives single compose-layer pieces directly under Robolectric at SDK 35: a text-deletion command
 * on an editing buffer, a basic text field hosted in a real activity, an enter/exit element
 * factory, deferred animation data and a vector draw lambda. Only the text-field test needs an
 * activity and the main looper. The others build plain objects and assert on fields those objects
 * expose. Where an update is queued, the test idles the main looper before reading the rendered
 * outline again.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.activity.ComponentActivity;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import kotlin.jvm.functions.Function1;

/** Compose fragments: DeleteSurroundingTextCommand, TextFields (BasicTextField), FlowStateFactory, StateDelegate, FrameAction. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ComposeFragmentsTest {
    @Test
    public void deleteSurroundingTextDeletesAroundTheSelection() {
        // The cursor sits after "Hello". Deleting 2 before removes "lo" and 3 after removes " Wo",
        // leaving "Hel" + "rld" with the cursor moved back to 3.
        EditingBuffer buffer = new EditingBuffer("Hello World", 5, 5);
        new DeleteSurroundingTextCommand(2, 3).applyTo(buffer);
        assertEquals("Helrld", buffer.toString());
        assertEquals(3, buffer.selectionStart);
        assertEquals(3, buffer.selectionEnd);
        // counts past either end stop at the text's ends, an overflowing one too; the selection stays
        EditingBuffer all = new EditingBuffer("abc", 1, 2);
        new DeleteSurroundingTextCommand(5, Integer.MAX_VALUE).applyTo(all);
        assertEquals("b", all.toString());
        // Negative lengths are rejected at construction, before any buffer is touched.
        assertThrows(IllegalArgumentException.class, () -> new DeleteSurroundingTextCommand(-1, 0));
        assertEquals(new DeleteSurroundingTextCommand(1, 2), new DeleteSurroundingTextCommand(1, 2));
        // 33 equals 31 * 1 + 2, the two lengths combined with a factor of 31.
        assertEquals(33, new DeleteSurroundingTextCommand(1, 2).hashCode());
        assertEquals("DeleteSurroundingTextCommand(lengthBeforeCursor=1, lengthAfterCursor=2)", new DeleteSurroundingTextCommand(1, 2).toString());
    }

    @Test
    public void textFieldShowsItsTextAndHandsOnEachChange() {
        // setup drives the activity to resumed so it can host content.
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        MutableValueState text = States.mutableStateOf("ab");
        List<String> changes = new ArrayList<>();
        // The content reads text, so each value written back re-renders the field; onValueChange
        // both records the value and writes it back.
        ComposeHost.setContent(activity, (c, ch) -> {
            TextFields.BasicTextField((String) text.getValue(), value -> {
                changes.add((String) value);
                text.setValue(value);
                return Unit.INSTANCE;
            }, BaseModifier.EMPTY, true, null, new InputOptions(-1), null, true, 0, 0, null, null, null, null, null, (UiComposer) c, 0);
            return Unit.INSTANCE;
        });
        // The outline doubles as the failure message, so a mismatch shows what was rendered.
        assertTrue(ComposeHost.outline(activity), ComposeHost.outline(activity).contains("TextField value=\"ab\""));
        assertTrue(ComposeHost.type(activity, "c"));
        // Lets the queued update run before the outline is read again.
        ShadowLooper.idleMainLooper();
        assertTrue(ComposeHost.outline(activity), ComposeHost.outline(activity).contains("TextField value=\"abc\""));
        // the caller's own change shows; typing nothing new is no change
        text.setValue("x");
        ShadowLooper.idleMainLooper();
        assertTrue(ComposeHost.outline(activity), ComposeHost.outline(activity).contains("TextField value=\"x\""));
        // Typing nothing is accepted, yet changes still holds only abc: neither the empty input
        // nor the caller's own x reached onValueChange.
        assertTrue(ComposeHost.type(activity, ""));
        assertEquals(List.of("abc"), changes);
        // a field the caller disables takes no typing
        ComponentActivity disabled = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComposeHost.setContent(disabled, (c, ch) -> {
            TextFields.BasicTextField("ab", value -> Unit.INSTANCE, BaseModifier.EMPTY, false, null, new InputOptions(-1), null, true, 0, 0,
                    null, null, null, null, null, (UiComposer) c, 0);
            return Unit.INSTANCE;
        });
        // With the fourth argument false, type reports that nothing was typed.
        assertFalse(ComposeHost.type(disabled, "c"));
    }

    @Test
    public void enterExitElementCreatesAndUpdatesItsNode() {
        AnimationNode transition = new AnimationNode();
        ConfigValue enter = new ConfigValue(null);
        FlowStateFactory element = new FlowStateFactory(transition, null, null, null, enter, new OptionsValue(null), null, () -> true, null);
        FlowStateFactory other = new FlowStateFactory(new AnimationNode(), null, null, null, enter, new OptionsValue(null), null, () -> false, null);
        // A node created by one factory takes another factory's transition and enter config when
        // that factory updates it.
        FlowState node = (FlowState) other.create();
        element.update(node);
        assertTrue(node.key == transition && node.config == enter);
        // The equal factory has a fresh ConfigValue but the same transition and scope, so equality
        // here does not rest on the ConfigValue instance; other differs in transition and scope.
        assertEquals(element, new FlowStateFactory(transition, null, null, null, new ConfigValue(null), new OptionsValue(null), null,
                element.scope, null));
        assertTrue(!element.equals(other));
    }

    @Test
    public void deferredAnimationDataFollowsTheSegment() {
        AnimationNode transition = new AnimationNode();
        // The animation starts at "start", which stays the value while no segment is set.
        StateHost animation = new StateHost("start");
        Function1 spec = segment -> null;
        Function1 valueOf = state -> state == null ? null : state + "!";
        // valueOf maps null to null and otherwise appends "!", so each expected value names the
        // state it came from.
        StateDelegate data = new StateDelegate(transition, animation, spec, valueOf);
        // a null target on the first update leaves the initial value
        assertEquals("start", data.getValue());
        // Setting a segment retargets to valueOf of its target state, and the animation's target
        // follows.
        transition.seekState.segment = new StateWriter("a", "b");
        assertEquals("b!", data.getValue());
        assertEquals("b!", animation.targetState.getValue());
        // seeking moves the initial value as well
        transition.seekState.seeking = true;
        transition.seekState.segment = new StateWriter("b", "c");
        assertEquals("c!", data.getValue());
        // While seeking, the initial value also follows the segment's initial state b.
        assertEquals("b!", animation.animation().initialValue);
    }

    @Test
    public void vectorLambdasInvalidateAndDrawScaled() {
        List<String> calls = new ArrayList<>();
        // The proxy canvas records each call with its arguments, so the draw order can be compared
        // as strings.
        Canvas canvas = (Canvas) Proxy.newProxyInstance(Canvas.class.getClassLoader(), new Class<?>[]{Canvas.class},
                (proxy, method, args) -> {
                    calls.add(method.getName() + (args == null ? "" : Arrays.toString(args)));
                    return null;
                });
        // The context starts at size 7; the test later sets 9 and checks that drawing leaves it
        // there.
        DrawContext context = new DrawContext(canvas, 7L);
        context.transform = new ComposeDelegate(context, (byte) 1);
        // Every DrawScope method returns the same context, so whatever the lambda asks for
        // resolves to it.
        DrawScope scope = (DrawScope) Proxy.newProxyInstance(DrawScope.class.getClassLoader(), new Class<?>[]{DrawScope.class},
                (proxy, method, args) -> context);
        // The block records draw and then throws, so cleanup after a failing block can be checked.
        ScaledContent vector = new ScaledContent(drawScope -> {
            calls.add("draw");
            throw new IllegalStateException("group");
        });
        vector.scaleX = 2.0F;
        vector.scaleY = 3.0F;
        vector.invalidated = false;
        vector.onInvalidate = () -> calls.add("invalidate");
        // Variant 0 with a null argument only marks the vector invalidated and runs onInvalidate.
        new FrameAction(vector, (byte) 0).invoke(null);
        assertTrue(vector.invalidated);
        // a block that throws still leaves the canvas restored and the size as it was
        context.setSize(9L);
        // Variant 1 saves, scales by 2 and 3 between two translates, draws, and restores even
        // though the block threw.
        assertThrows(IllegalStateException.class, () -> new FrameAction(vector, (byte) 1).invoke(scope));
        assertEquals(Arrays.asList("invalidate", "save", "translate[0.0, 0.0]", "scale[2.0, 3.0]", "translate[-0.0, -0.0]", "draw", "restore"), calls);
        assertEquals(9L, context.getSize());
    }
}
