/*
 * Holds the compose view that focus gestures act on.
 */
package unnamed;

/**
 * The compose view a focus gesture acts on.
 */
public final class FocusViewHost {
    public final ComposeView view;

    public FocusViewHost(ComposeView view) {
        this.view = view;
    }
}
