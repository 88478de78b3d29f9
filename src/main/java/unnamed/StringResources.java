package unnamed;

import android.content.Context;

/**
 * Strings of the app's resources, in the host context's language.
 */
public final class StringResources {
    /**
     * The Context is read from the composition's local, so the text follows that context's
     * configuration.
     */
    public static String stringResource(int id, Composer composer) {
        return ((Context) composer.consume(AndroidLocals.localContext)).getString(id);
    }

    public static String stringResourceArgs(int id, Object[] args, Composer composer) {
        // args fill the resource's format specifiers in order, as Context.getString(int,
        // Object...) does.
        return ((Context) composer.consume(AndroidLocals.localContext)).getString(id, args);
    }
}
