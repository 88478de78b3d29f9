/*
 * Pairs the camera holder and the current style for the map's ornaments; both are fixed at
 * construction.
 */
package unnamed;

/**
 * What the map's ornaments (ScopeFactory kind 25) are composed with: the map's camera as they read
 * it, and its style (null while it loads).
 */
public final class MapOverlayScope {
    public final FlingStateHolder map;
    public final StyleContext style;

    public MapOverlayScope(FlingStateHolder map, StyleContext style) {
        this.map = map;
        this.style = style;
    }
}
