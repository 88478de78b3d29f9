package unnamed;

/**
 * What the map's gestures and surface drive: the map controller, asked to render again.
 */
public interface GestureScope {
    void requestRender();
}
