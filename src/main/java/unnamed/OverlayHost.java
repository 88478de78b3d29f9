package unnamed;

/**
 * Where an overlay (a popup over the content) is shown.
 */
public interface OverlayHost {
}
