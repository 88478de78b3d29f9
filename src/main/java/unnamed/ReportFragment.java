/*
 * Turns Android's activity lifecycle into LifecycleState moves, by one of two routes chosen by API
 * level. Below API 29 the fragment's own callbacks dispatch the moves. From API 29 the fragment
 * stays silent and LifecycleCallbacks does the work, so each move is sent once. Upward moves
 * (created, started, resumed) are sent after the activity's own step, and downward moves (paused,
 * stopped, destroyed) are sent before it.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.os.Build;
import android.os.Bundle;

/**
 * The report fragment ActivityLifecycleHelper adds to an activity: it moves the activity's
 * lifecycle (when the activity is a LifecycleHolder) as the activity is created, started, resumed,
 * paused, stopped and destroyed. From API 29 the callbacks in {@link a} do this instead.
 */
public class ReportFragment extends Fragment {
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        dispatch(LifecycleState.CREATED);
    }

    @Override
    public void onStart() {
        super.onStart();
        dispatch(LifecycleState.STARTED);
    }

    @Override
    public void onResume() {
        super.onResume();
        dispatch(LifecycleState.RESUMED);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing steps down to STARTED, mirroring the RESUMED sent by onResume.
        dispatch(LifecycleState.STARTED);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping steps down to CREATED, mirroring onStart.
        dispatch(LifecycleState.CREATED);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dispatch(LifecycleState.DESTROYED);
    }

    private void dispatch(LifecycleState state) {
        // From API 29 this is skipped, so only LifecycleCallbacks dispatches and no move is sent
        // twice.
        if (Build.VERSION.SDK_INT < 29) {
            ActivityLifecycleHelper.dispatchLifecycleEvent(getActivity(), state);
        }
    }

    /**
     * The activity callbacks used from API 29: the same moves, after each step of the activity.
     */
    public static final class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
        /**
         * Empty on purpose: the upward move waits for the matching Post callback.
         */
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        /**
         * Post callbacks run after the activity's own onCreate, so CREATED is sent only once that
         * step has finished.
         */
        @Override
        public void onActivityPostCreated(Activity activity, Bundle savedInstanceState) {
            ActivityLifecycleHelper.dispatchLifecycleEvent(activity, LifecycleState.CREATED);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityPostStarted(Activity activity) {
            ActivityLifecycleHelper.dispatchLifecycleEvent(activity, LifecycleState.STARTED);
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPostResumed(Activity activity) {
            ActivityLifecycleHelper.dispatchLifecycleEvent(activity, LifecycleState.RESUMED);
        }

        /**
         * Downward moves use Pre callbacks, which run before the activity's own onPause; this is
         * the reverse of the upward order.
         */
        @Override
        public void onActivityPrePaused(Activity activity) {
            ActivityLifecycleHelper.dispatchLifecycleEvent(activity, LifecycleState.STARTED);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityPreStopped(Activity activity) {
            ActivityLifecycleHelper.dispatchLifecycleEvent(activity, LifecycleState.CREATED);
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        /**
         * Saving instance state moves nothing.
         */
        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityPreDestroyed(Activity activity) {
            ActivityLifecycleHelper.dispatchLifecycleEvent(activity, LifecycleState.DESTROYED);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
