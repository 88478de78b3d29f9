/*
 * Adapts a BaseActivity to the owner interfaces the container code expects, forwarding result
 * registry, view lookup, saved state, navigator, holder and lifecycle queries to that activity.
 * The constructor captures the activity three times (as activity, host and lifecycleOwner),
 * creates a fresh ContainerRegistry and binds a Handler. Every getter reads the activity's current
 * value on each call rather than caching it.
 */
package unnamed;

import android.os.Handler;
import android.view.View;
import android.view.Window;

public final class ActivityDelegate extends ContainerBase implements ResultRegistryOwner, SavedStateOwner, HolderOwner, LifecycleProvider, NavigatorOwner {
    public final BaseActivity activity;
    public final ContainerRegistry registry;
    public final BaseActivity host;
    public final BaseActivity lifecycleOwner;
    public final Handler handler;

    public ActivityDelegate(BaseActivity activity2) {
        this.activity = activity2;
        // The no-argument Handler binds to the calling thread's Looper, so the delegate must be
        // constructed on a thread that has one.
        Handler mainHandler = new Handler();
        this.registry = new ContainerRegistry();
        this.host = activity2;
        this.lifecycleOwner = activity2;
        this.handler = mainHandler;
    }

    @Override
    public final ResultRegistry getActivityResultRegistry() {
        return this.activity.getActivityResultRegistry();
    }

    @Override
    public final View findViewById(int id) {
        return this.activity.findViewById(id);
    }

    @Override
    public final StateRegistry getSavedStateRegistry() {
        return this.activity.getSavedStateRegistry();
    }

    @Override
    public final boolean hasDecorView() {
        Window window = this.activity.getWindow();
        // peekDecorView does not force the decor view to be created, so this reports false before
        // the window has built its views instead of triggering creation.
        return (window != null) && (window.peekDecorView() != null);
    }

    @Override
    public final OnBackPressedDispatcher getNavigator() {
        return this.activity.navigator;
    }

    @Override
    public final TypedHolder getViewModelStore() {
        // The holder is stored on the activity's holder owner with a wider type and is cast on
        // every call.
        return (TypedHolder) this.activity.holderOwner.holder;
    }

    @Override
    public final LifecycleHandle getLifecycle() {
        return this.activity.lifecycle;
    }

    @Override
    public final void noOp() {
    }
}
