/*
 * Holds the parameters an animated background is drawn with right now.
 */
package unnamed;

/**
 * The current state of an animated background: the parameters it is drawn with.
 */
public final class BackgroundState {
    public final BackgroundParams params;

    public BackgroundState(BackgroundParams params) {
        this.params = params;
    }
}
