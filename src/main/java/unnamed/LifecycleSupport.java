/*
 * Helpers that connect an Activity to androidx.lifecycle. dispatch hands one event to the
 * activity's LifecycleRegistry. ensureLifecycleFragment sets up ReportFragment reporting, adding
 * the fragment only once per activity.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ReportFragment;
import android.app.Activity;
import android.app.FragmentManager;
import android.os.Build;

public abstract class LifecycleSupport {
   public static void dispatch(Activity activity, Lifecycle.Event event) {
      // The event is forwarded only when the activity exposes a LifecycleRegistry. Otherwise it is
      // dropped.
      if (activity instanceof LifecycleOwner) {
         Lifecycle lifecycle = ((LifecycleOwner)activity).getLifecycle();
         if (lifecycle instanceof LifecycleRegistry) {
            ((LifecycleRegistry)lifecycle).handleLifecycleEvent(event);
         }
      }
   }

   public static void ensureLifecycleFragment(Activity activity) {
      FragmentManager fragmentManager;
      // On API 29 and above, lifecycle callbacks are also registered directly on the activity, in
      // addition to the fragment added below.
      if(Build.VERSION.SDK_INT >= 29) {
         activity.registerActivityLifecycleCallbacks(new ReportFragment.LifecycleCallbacks());
      }

      fragmentManager = activity.getFragmentManager();
      // The tag lookup stops a second fragment from being added. executePendingTransactions runs
      // the commit at once, so a later call already finds the fragment.
      if(fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
         fragmentManager.beginTransaction().add(new ReportFragment(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
         fragmentManager.executePendingTransactions();
      }
   }
}
