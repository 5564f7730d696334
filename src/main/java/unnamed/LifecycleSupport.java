package unnamed;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Build;

public abstract class LifecycleSupport {
   public static void addLifecycleListener(Activity activity, LifecycleEvent listener) {
      // The event is forwarded only when the activity exposes a LifecycleTracker. Otherwise it is
      // dropped.
      if (activity instanceof LifecycleProvider) {
         LifecycleTracker lifecycle = ((LifecycleProvider)activity).getLifecycle();
         if (lifecycle instanceof LifecycleTracker) {
            lifecycle.handleEvent(listener);
         }
      }
   }

   public static void ensureLifecycleFragment(Activity context) {
      FragmentManager fragmentManager;
      // From API 29 on, callbacks are also registered on the activity itself. The fragment is
      // added on every version.
      if(Build.VERSION.SDK_INT >= 29) {
         context.registerActivityLifecycleCallbacks(new LifecycleReportFragment.ActivityCallbacks());
      }

      fragmentManager = context.getFragmentManager();
      // The tag lookup keeps a second fragment from being added. Executing pending transactions
      // attaches it before this method returns.
      if(fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
         fragmentManager.beginTransaction().add(new LifecycleReportFragment(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
         fragmentManager.executePendingTransactions();
      }
   }
}
