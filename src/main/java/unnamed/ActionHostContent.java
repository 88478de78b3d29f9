/*
 * Keeps content attached to host through a disposable effect keyed on both of them, and leaves an
 * update block so this group can be restarted.
 */
package unnamed;

/**
 * The composable that keeps content attached to an ActionHost while it is in the composition.
 */
public final class ActionHostContent {
    public static void initUi(final ActionHost host, final Provider content, Composer composer, int changed) {
        composer.startRestartGroup(-1153472511);
        // The effect attaches content and returns an ActionResult, whose invoke detaches that same
        // content from the same host.
        TrackDetailKt.disposableEffectTwoKeys(host, content, state -> {
            host.attach(content);
            return new ActionResult(10, host, content);
        }, composer);
        RestartScope scope = composer.endRestartGroup();
        // endRestartGroup gives null when this group cannot restart; otherwise its update block
        // keeps host, content and changed.
        if (scope != null) {
            scope.updateBlock = new ComposableUpdater(host, content, changed);
        }
    }
}
