/*
 * Checks under Robolectric that LifecycleSupport adds a single ReportFragment under the lifecycle
 * dispatcher's tag, however many times it is asked. It also checks that a dispatched lifecycle
 * event reaches an activity's registry only when the activity is a LifecycleOwner. OwnerActivity
 * supplies such an owner, with a registry of its own.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ReportFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The AndroidX lifecycle fragments. */
@RunWith(RobolectricTestRunner.class)
public class LifecycleFragmentsTest {
    /** An activity that is its own lifecycle owner, with a registry of its own. */
    public static class OwnerActivity extends Activity implements LifecycleOwner {
        /**
         * The registry is built with the activity as its owner, so events dispatched to the
         * activity move this registry's state.
         */
        final LifecycleRegistry registry = new LifecycleRegistry(this);

        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }

    @Test
    public void lifecycleSupportAddsOneReportFragmentAndForwardsEventsToARegistry() {
        String tag = "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag";
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        LifecycleSupport.ensureLifecycleFragment(activity);
        // The second call finds the tagged fragment and adds nothing, which leaves exactly one
        // fragment.
        LifecycleSupport.ensureLifecycleFragment(activity);
        FragmentManager fragments = activity.getFragmentManager();
        assertTrue(fragments.findFragmentByTag(tag) instanceof ReportFragment);
        assertEquals(1, fragments.getFragments().size());
        // No lifecycle owner: dropped.
        LifecycleSupport.dispatch(activity, Lifecycle.Event.ON_START);
        // The activity is built but never created, so its registry moves to CREATED only through
        // the dispatched ON_CREATE.
        OwnerActivity owner = Robolectric.buildActivity(OwnerActivity.class).get();
        LifecycleSupport.dispatch(owner, Lifecycle.Event.ON_CREATE);
        assertEquals(Lifecycle.State.CREATED, owner.getLifecycle().getCurrentState());
    }
}
