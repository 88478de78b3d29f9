/*
 * Copies the platform callbacks into its own lifecycle handle and restores and saves the
 * saved-state registry around onCreate and onSaveInstanceState. It tells the context listeners
 * about the activity once it is created. Every override calls through to Activity. The state is
 * set after super on the way up (create, start, resume) and before super on the way down (pause,
 * stop, destroy). Screens can take over back presses through backHandler and picked results
 * through pendingResult.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * The activity base: it owns the lifecycle, the saved-state registry and the context-available
 * listeners, and stands as the lifecycle, view-model-store and saved-state owner of its view tree.
 */
public abstract class BaseActivity extends Activity implements LifecycleHolder {
    /**
     * Built with this activity as owner; its registry is restored in onCreate and written in
     * onSaveInstanceState.
     */
    public final SavedStateController savedStateController = new SavedStateController(this);
    /**
     * Holds the listeners and, from onCreate until onDestroy, this activity as the current
     * context.
     */
    public final ListenerRegistry contextListeners = new ListenerRegistry();
    /**
     * Its currentState follows the platform callbacks; lifecycle() returns this same handle.
     */
    public final LifecycleHandle lifecycle = new LifecycleHandle();
    /**
     * What back does instead of closing the activity, while a screen sets it.
     */
    public OnClickLambda backHandler;
    /**
     * What the answer to the activity started for a result goes to (the file picker's): told the
     * answer's data Uri, or null when nothing was picked. Set just before starting it; the answer
     * clears it.
     */
    public TextCallback pendingResult;

    /**
     * A listener added once the context exists runs at once; earlier ones run in onCreate.
     */
    public final void addOnContextAvailableListener(ContextListener listener) {
        // A context is present only between onCreate and onDestroy, so only then is the listener
        // called here.
        Context context = contextListeners.current;
        if (context != null) {
            listener.onContextAvailable(context);
        }
        contextListeners.listeners.add(listener);
    }

    @Override
    public LifecycleHandle lifecycle() {
        return lifecycle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The registry is restored before the listeners run, so they can consume their state.
        savedStateController.registry.performRestore(savedInstanceState);
        // Set before the loop, so from here on addOnContextAvailableListener calls new listeners
        // at once instead of only storing them.
        contextListeners.current = this;
        for (Object listener : contextListeners.listeners) {
            ((ContextListener) listener).onContextAvailable(this);
        }
        super.onCreate(savedInstanceState);
        // The activity is registered with LocaleManager after the platform's onCreate has run.
        LocaleManager.activities.put(this, Boolean.TRUE);
        lifecycle.currentState = LifecycleState.CREATED;
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.currentState = LifecycleState.STARTED;
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.currentState = LifecycleState.RESUMED;
    }

    @Override
    protected void onPause() {
        // Lowered before super, the reverse of the order onStart and onResume use when raising it.
        lifecycle.currentState = LifecycleState.STARTED;
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.currentState = LifecycleState.CREATED;
        super.onStop();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written after super, into the same bundle the platform has filled.
        savedStateController.registry.performSave(outState);
    }

    @Override
    protected void onDestroy() {
        lifecycle.currentState = LifecycleState.DESTROYED;
        // Cleared so listeners added after destruction are stored, not called with the destroyed
        // activity.
        contextListeners.current = null;
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        TextCallback callback = pendingResult;
        if (callback != null) {
            // Cleared before the callback runs, so a callback that starts another pick can set a
            // new pendingResult without it being wiped.
            pendingResult = null;
            // A cancelled result or one without data gives null; the callback receives the result
            // whatever its request code.
            callback.invoke(resultCode == RESULT_OK && data != null ? data.getData() : null);
        }
    }

    @Override
    public void onBackPressed() {
        // When set, the handler replaces the default, so back does not finish the activity.
        if (backHandler != null) {
            backHandler.invoke();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The registry of calls started for a result.
     */
    public final ResultRegistry resultRegistry = new ResultRegistry();
    /**
     * The dispatcher the back button goes through.
     */
    public final OnBackPressedDispatcher navigator = new OnBackPressedDispatcher();
    /**
     * The activity's view-model store.
     */
    public final ViewModelStoreHolder holderOwner = new ViewModelStoreHolder();

    public ResultRegistry getActivityResultRegistry() {
        return resultRegistry;
    }

    public StateRegistry getSavedStateRegistry() {
        // This is the registry onCreate restored, so values read from it after creation come from
        // the saved bundle.
        return savedStateController.registry;
    }
}
