package unnamed;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Build;

public abstract class ActivityLifecycleHelper {
    /**
     * Does nothing unless the activity is a LifecycleHolder whose lifecycle is a LifecycleHandle.
     * The event must be non-null.
     */
    public static void dispatchLifecycleEvent(Activity activity, LifecycleState event) {
        event.getClass();
        if (!(activity instanceof LifecycleHolder)) {
            return;
        }
        LifecycleHandle lifecycle = ((LifecycleHolder) activity).lifecycle();
        if (lifecycle instanceof LifecycleHandle) {
            lifecycle.currentState = event;
        }
    }

    // Registers lifecycle callbacks on API 29+ and adds the report fragment only once
    public static void injectReportFragment(Activity activity) {
        if (Build.VERSION.SDK_INT >= 29) {
            activity.registerActivityLifecycleCallbacks(new ReportFragment.LifecycleCallbacks());
        }
        FragmentManager fragmentManager = activity.getFragmentManager();
        // The fixed tag lets repeated calls find the existing fragment instead of adding a second
        // one.
        if (fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
            fragmentManager.beginTransaction().add(new ReportFragment(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
            // Runs the add now, so a following call already finds the tag.
            fragmentManager.executePendingTransactions();
        }
    }
}
