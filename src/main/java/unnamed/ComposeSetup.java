/*
 * Bundles what the activity passes to its Compose setup. Every field is final, and the activity
 * appears twice, as context and as owner. DEFAULT_HANDLE is one shared instance for callers that
 * have no handle of their own.
 */
package unnamed;

import android.app.Activity;

/**
 * The activity's Compose setup: the activity as context and as owner, with the handle, dispatcher
 * and theme the composition starts with.
 */
public final class ComposeSetup {
    public static final ComposeHandle DEFAULT_HANDLE = new ComposeHandle();
    public final Activity context;
    public final Activity owner;
    public final ComposeHandle handle;
    public final Dispatcher dispatcher;
    public final ThemeHolder theme;

    public ComposeSetup(Activity context, Activity owner, ComposeHandle handle, Dispatcher dispatcher, ThemeHolder theme) {
        this.context = context;
        this.owner = owner;
        this.handle = handle;
        this.dispatcher = dispatcher;
        this.theme = theme;
    }
}
