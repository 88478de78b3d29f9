/*
 * Mutable overlay state that OverlayBinder.show and hide write field by field; isReady just
 * returns the ready flag.
 */
package unnamed;

/**
 * One overlay: whether it can be shown (ready), whether it is, and what it shows, where and how
 * while it is (OverlayBinder sets them).
 */
public final class OverlayController {
    public boolean ready;
    public boolean shown;
    public OverlayHost host;
    public Object content;
    public OverlayListener listener;
    public int mode;

    public boolean isReady() {
        return ready;
    }
}
