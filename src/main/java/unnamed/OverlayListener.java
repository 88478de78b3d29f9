package unnamed;

/**
 * What an overlay tells about itself while it is shown.
 */
public interface OverlayListener {
}
