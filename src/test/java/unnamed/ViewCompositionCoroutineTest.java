/*
 * Hosts one launched effect of kind 2 on a three-page pager in a bare activity, feeds a press and
 * then a drag into the pager's interaction source, and checks that only the drag sets the shared
 * pending flag.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.activity.ComponentActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** ViewCompositionCoroutine kind 2 (the Zap pager's settle effect): a drag on the pager marks a page change under way. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ViewCompositionCoroutineTest {
    @Test
    public void pagerDragMarksPendingChange() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // Pager on page 0 with a page count of 3.
        PagerModel pager = new PagerStateFactory(0, () -> 3).invoke();
        // A one-element array, so the effect can set the flag the test reads.
        boolean[] pending = {false};
        ComposeHost.setContent(activity, (c, ch) -> {
            Effects.LaunchedEffect((Function2) new ViewCompositionCoroutine(pager, pending, null, (byte) 2), (UiComposer) c, pager);
            return Unit.INSTANCE;
        });
        // Idling first lets the launched effect start before anything is emitted.
        ShadowLooper.idleMainLooper();
        pager.interactionSource.tryEmit(new PressInteraction.Press(0L));
        ShadowLooper.idleMainLooper();
        // A press alone leaves the flag clear.
        assertFalse(pending[0]);
        pager.interactionSource.tryEmit(new DragInteraction.Start());
        ShadowLooper.idleMainLooper();
        assertTrue(pending[0]);
    }
}
